/*
 * Stand-in for the shop's HTTP API: members (verification codes, register and log in by phone,
 * profile, password, sign-in), addresses, coupons, points, messages, VIP cards, feedback, the
 * social "show" and news lists, file upload. Sign-in services (one-key, third party, real-person
 * check) refuse; payment preparation hands out orders that stay unpaid.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop.Address;
import shopserver.Shop.Coupon;
import shopserver.Shop.CouponTpl;
import shopserver.Shop.Member;
import shopserver.Shop.Message;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.J;
import shopserver.ShopServer.Style;

final class MemberApi {

    private MemberApi() {
    }

    static void register(ShopServer server) {
        Shop shop = server.shop();

        // ------------------------------------------------------------ codes, register, log in
        server.tzw("user", "getPhoneCode", r -> {
            shop.sendCode(r.str("phone"));
            return J.o("phone", r.str("phone"));
        });
        server.tzw("user", "verifyAuthCode", r -> {
            String phone = r.str("phone");
            shop.checkCode(phone, r.str("code"));
            Member m = shop.memberByPhone(phone);
            return m == null ? null : Views.user(shop, m, shop.tokenOf(m));
        });
        server.tzw("user", "phoneCodeLogin", r -> {
            String phone = r.str("phone");
            shop.checkCode(phone, r.str("code"));
            Member m = shop.memberByPhone(phone);
            if (m != null) return Views.user(shop, m, shop.login(m));
            m = shop.register(phone);
            return Views.user(shop, m, shop.login(m), m.coupons);
        });
        server.tzw("user", "userRegist", r -> {
            String phone = r.str("phone");
            shop.checkCode(phone, r.str("code"));
            if (shop.memberByPhone(phone) != null) throw new Fail(1102, "该手机号已注册");
            Member m = shop.register(phone);
            return Views.user(shop, m, shop.login(m), m.coupons);
        });
        server.tzw("user", "userPhoneLogin", r -> {
            Member m = shop.memberByPhone(r.str("phone"));
            if (m == null) throw new Fail(1102, "该手机号未注册");
            if (m.password == null || !m.password.equals(r.str("passWord"))) throw new Fail(1102, "账号或密码错误");
            return Views.user(shop, m, shop.login(m));
        });
        server.tzw("user", "getUserMessage", r -> {
            Member m = r.need();
            return Views.user(shop, m, r.token());
        });
        server.tzw("user", "logOut", r -> {
            if (r.token() != null) shop.tokens.remove(r.token());
            return null;
        });
        server.tzw("user", "updateUser", r -> {
            Member m = r.need();
            String name = r.str("nikeName");
            if (r.str("sex") != null) {
                m.sex = r.num("sex", m.sex);
            } else {
                if (name == null || name.trim().isEmpty()) throw new Fail(1102, "昵称不能为空");
                m.nickName = name.trim();
            }
            return Views.user(shop, m, r.token());
        });
        server.tzw("user", "uploadHeadingImage", r -> {
            Member m = r.need();
            m.picture = r.str("headImgUrl", "");
            return Views.user(shop, m, r.token());
        });
        server.tzw("user", "setPassWord", r -> {
            Member m = r.need();
            String pwd = r.str("password", r.str("newPassWord"));
            if (pwd == null || pwd.length() < 6) throw new Fail(1102, "密码至少6位");
            m.password = pwd;
            return Views.user(shop, m, r.token());
        });
        server.tzw("user", "updatePassWord", r -> {
            Member m = r.member() != null ? r.member() : shop.memberByPhone(r.str("phone"));
            if (m == null) throw new Fail(1102, "该手机号未注册");
            // a change from the member's screens gives the password now set; the forgotten-password flow does not
            String old = r.str("oldPassWord");
            if (old != null && !old.equals(m.password)) throw new Fail(1102, "原密码错误");
            String pwd = r.str("newPassWord", r.str("password"));
            if (pwd == null || pwd.length() < 6) throw new Fail(1102, "密码至少6位");
            m.password = pwd;
            return null;
        });
        ShopServer.Handler changePhone = r -> {
            Member m = r.need();
            String phone = r.str("phone");
            shop.checkCode(phone, r.str("code"));
            if (r.tzwMethod.startsWith("UpdateBindingPhone")) {
                if (shop.memberByPhone(phone) != null) throw new Fail(1102, "该手机号已被使用");
                m.phone = phone;
            } else if (!phone.equals(m.phone)) {
                throw new Fail(1102, "手机号与当前账号不一致");
            }
            return Views.user(shop, m, r.token());
        };
        server.tzw("user", "beforeUpdateBindingPhone", changePhone);
        server.tzw("user", "UpdateBindingPhone", changePhone);
        // the password check before changing the phone: it changes nothing
        server.tzw("user", "UpdateBindingPhoneBp", r -> {
            Member m = r.need();
            if (m.password == null || !m.password.equals(r.str("passWord"))) throw new Fail(1102, "密码错误");
            return Views.user(shop, m, r.token());
        });
        server.tzw("user", "userSign", r -> {
            Member m = r.need();
            // 2303: the sign-in screens read this code as "already signed today"
            if (shop.signedToday(m)) throw new Fail(2303, "今天已经签到过了");
            m.signDay = Shop.now().substring(0, 10);
            shop.points(m, 5, "每日签到");
            shop.giveTicket(m, 7);
            return J.o("score", m.score, "signIn", 1);
        });
        // the second home reads its own status and the time in seconds
        server.tzw("user", "getServerTimeStamp", r -> J.o("status", J.o("code", 200), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "time", Shop.now()));
        // sign-in services that cannot be had here refuse
        for (String method : new String[]{"loginThreeStr", "getLoginThreeMes", "userThirdLogin", "userThirdBind",
                "bindingPhone", "associateUserThird", "unBindUserThird"}) {
            server.tzw("user", method, r -> {
                throw new Fail(1102, "第三方登录暂不可用");
            });
        }
        server.route(Style.MS2, r -> {
            throw new Fail(400, "一键登录暂不可用，请使用验证码登录");
        }, "memberManagement/member/oneKeyLogin");
        server.route(Style.MS2, r -> {
            r.need();
            return J.o("status", "0");
        }, "api/i/realPeopleAuth/status");
        server.route(Style.MS2, r -> {
            throw new Fail(400, "实名认证服务暂不可用");
        }, "api/i/realPeopleAuth/token");
        server.route(Style.MS2, r -> {
            r.need();
            return null;
        }, "api/i/member/memAgency/myAgency");
        // MyInfoActivity sends this through OkGo but reads the MS2 envelope ("code" 10000, the user in "data")
        server.route(Style.RAW, r -> {
            Member m = r.need();
            m.birthDay = r.str("birthDay");
            return VipApi.ms2(Views.user(shop, m, r.token()));
        }, "memberManagement/member/updateBirthDay");

        // ------------------------------------------------------------ points
        ShopServer.Handler points = r -> {
            Member m = r.need();
            int type = r.num("type", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : m.points) {
                if (type == 2 ? p.get("score").getAsInt() < 0 : true) {
                    rows.add(J.o("score", p.get("score").getAsString(), "createTime", String.valueOf(ShopServer.millis(p.get("createTime").getAsString())), "remark", p.get("remark")));
                }
            }
            int size = r.num("countPerPage", 10);
            return J.o("pageCount", Math.max(1, (rows.size() + size - 1) / size), "userScoretList", J.slice(rows, r.num("currentPage", 1), size));
        };
        server.tzw("user", "getUserScoreList", points);
        server.tzw("jifen", "getJiFenMessage", points);

        // ------------------------------------------------------------ messages
        server.tzw("appUserMessage", "getUserMessage", r -> {
            Member m = r.need();
            // kinds as the message centre numbers them: 1 logistics, 2 order, 3 activity, 4 system
            String kind = new String[]{null, "LOGISTICS", "ORDER", "ACTIVITY", "SYSTEM"}[Math.max(0, Math.min(4, r.num("mesType", 0)))];
            List<JsonObject> rows = new ArrayList<>();
            for (Message msg : m.messages) {
                if (kind != null && !kind.equals(msg.type)) continue;
                rows.add(J.o("uuid", "msg-" + msg.id, "serTitle", msg.title, "serContent", msg.content, "messageType", msg.type,
                        "sendUserName", "Pelvalin", "receiveUserName", m.nickName, "validFlag", msg.read ? "1" : "0",
                        "smsType", 0, "jgType", 0, "createTime", msg.time));
                msg.read = true;
            }
            int size = r.num("countPerPage", 20);
            return J.o("amount", rows.size(), "countPerPage", size, "currentPage", r.num("currentPage", 1),
                    "pageCount", Math.max(1, (rows.size() + size - 1) / size), "myMessageList", J.slice(rows, r.num("currentPage", 1), size));
        });

        // ------------------------------------------------------------ addresses
        server.tzw("address", "getMyAddress", r -> {
            Member m = r.need();
            JsonArray list = new JsonArray();
            for (Address a : m.addresses) list.add(Views.address(a));
            return J.o("addressList", list);
        });
        ShopServer.Handler saveAddress = r -> {
            Member m = r.need();
            Address a;
            if ("addMyAddress".equals(r.tzwMethod)) {
                a = new Address();
                a.id = Integer.parseInt(shop.next(""));
                a.uuid = "addr-" + a.id;
            } else {
                a = shop.address(m, r.str("uuid") != null ? r.str("uuid") : r.str("id"));
                if (a == null) throw new Fail(1102, "地址不存在");
            }
            String name = r.str("userName"), phone = r.str("phone");
            if (name == null || name.trim().isEmpty()) throw new Fail(1102, "请填写收货人");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(1102, "请填写正确的手机号");
            a.userName = name.trim();
            a.phone = phone;
            a.provinceId = r.str("provinceId");
            a.cityId = r.str("cityId");
            a.countyId = r.str("countyId");
            a.addressStr = r.str("addressStr");
            a.detail = r.str("addressDetail", a.detail);
            if ("1".equals(r.str("state")) || m.addresses.isEmpty()) {
                for (Address x : m.addresses) x.state = "0";
                a.state = "1";
            } else {
                a.state = "0";
            }
            if (!m.addresses.contains(a)) m.addresses.add(a);
            return Views.address(a);
        };
        server.tzw("address", "addMyAddress", saveAddress);
        server.tzw("address", "updateAddress", saveAddress);
        server.tzw("address", "deleteAddress", r -> {
            Member m = r.need();
            Address a = shop.address(m, r.str("id"));
            if (a == null) throw new Fail(1102, "地址不存在");
            m.addresses.remove(a);
            if ("1".equals(a.state) && !m.addresses.isEmpty()) m.addresses.get(0).state = "1";
            return null;
        });

        // ------------------------------------------------------------ coupons
        server.route(Style.MS2, r -> {
            Member m = r.member();
            JsonArray out = new JsonArray();
            for (CouponTpl t : shop.couponTpls) {
                if (!t.box) continue;
                boolean held = false;
                if (m != null) for (Coupon c : m.coupons) held |= c.tpl == t;
                if (!held) out.add(Views.template(t));
            }
            return out;
        }, "memberManagement/memTicket/ticket_box");
        ShopServer.Handler claim = r -> {
            Member m = r.need();
            int n = 0;
            for (String uuid : r.list("serTicketUuidList")) {
                CouponTpl t = shop.couponTpl(uuid);
                boolean held = false;
                for (Coupon c : m.coupons) held |= c.tpl == t;
                if (t != null && !held) {
                    shop.giveCoupon(m, t, r.str("serTicketSource", "RECEIVE"));
                    n++;
                }
            }
            return n;
        };
        server.route(Style.MS2, claim, "memberManagement/memTicket/add", "memberManagement/memTicket/homePopAdd");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            String status = r.str("serTicketUseStatus", "NOT_USE");
            List<JsonObject> rows = new ArrayList<>();
            for (Coupon c : m.coupons) if (status.equals(c.status)) rows.add(Views.coupon(c));
            int size = r.num("pageSize", 10), page = r.num("pageNum", 1);
            List<JsonObject> slice = J.slice(rows, page, size);
            return J.o("totalElements", rows.size(), "totalPages", Math.max(1, (rows.size() + size - 1) / size), "pageSize", size,
                    "pageNumber", page, "elemStart", (page - 1) * size, "elemEnd", (page - 1) * size + slice.size(), "domainList", slice);
        }, "memberManagement/memTicket/list");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            double amount = 0;
            JsonElement items = r.body.get("shoppingCarItemList");
            if (items != null && items.isJsonArray()) {
                for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    amount += number(o, "price") * Math.max(1, number(o, "count"));
                }
            } else if (r.str("serVipPayPrice") != null) {
                amount = Double.parseDouble(r.str("serVipPayPrice", "0"));
            } else if (r.str("price") != null) {
                amount = Double.parseDouble(r.str("price")); // the order's amount the coupon list is opened for
            } else {
                amount = Double.MAX_VALUE; // no amount given: every unused coupon is listed as usable
            }
            // the card screens ask for "BuyCard"; the goods orders for their business (XIAOSHOU, ZHULIN) or "DEDUCTION"
            boolean card = "BuyCard".equals(r.str("serBusinessType"));
            JsonArray usable = new JsonArray(), unusable = new JsonArray();
            for (Coupon c : m.coupons) {
                if (!"NOT_USE".equals(c.status) || !c.tpl.fits(card)) continue;
                (amount >= c.tpl.full ? usable : unusable).add(Views.coupon(c));
            }
            return J.o("usableList", usable, "unUsableList", unusable);
        }, "memberManagement/memTicket/use_list");

        // ------------------------------------------------------------ VIP cards (payment stays unpaid)
        server.route(Style.MS2, r -> {
            JsonArray out = new JsonArray();
            int sort = 0;
            for (JsonElement e : shop.data.getAsJsonArray("vipCards")) out.add(coupons(r.member(), VipApi.held(r.member(), vipCard(shop, e.getAsJsonObject(), ++sort))));
            return out;
        }, "api/i/member/memVip/list");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            JsonObject card = vipCard(shop, r.str("uuid"));
            double price = card.get("serVipPrice").getAsDouble();
            Coupon c = shop.coupon(m, r.str("serMemTicketUuid"));
            boolean usable = c != null && "NOT_USE".equals(c.status) && price >= c.tpl.full;
            double reduce = usable ? Math.round(c.tpl.off(price)) : 0;
            return J.o("openType", VipApi.held(m, card).get("openType"), "memTicketUuid", usable ? c.uuid : null, "serOrigPrice", price, "serReduce", reduce,
                    "serPayPrice", price - reduce, "serQuarterPayPrice", price - reduce, "ticketReduce", reduce);
        }, "api/i/member/memVip/preparePrice");
        ShopServer.Handler buyVip = r -> {
            Member m = r.need();
            JsonObject card = vipCard(shop, r.str("uuid", r.str("serMemLevelUuid")));
            // the chosen coupon is taken off the price (a day coupon adds its days); paying the order uses it up
            int price = card.get("serVipPrice").getAsInt();
            Coupon c = shop.coupon(m, r.str("serMemTicketUuid"));
            if (c != null && (!"NOT_USE".equals(c.status) || price < c.tpl.full)) throw new Fail(400, "优惠券不可用");
            int reduce = c == null ? 0 : (int) Math.round(c.tpl.off(price));
            Shop.VipOrder v = shop.vipOrder(m, card.get("uuid").getAsString(), card.get("serEffectiveDays").getAsInt() + (c == null ? 0 : c.tpl.addDays));
            v.coupon = c;
            JsonObject answer = J.o("orderStr", "pelvalin-vip-order=" + v.no + "&card=" + card.get("uuid").getAsString(),
                    "total_fee", String.valueOf(price - reduce), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            if (!"PAY_4_OTHER".equals(r.str("paymentType"))) return answer;
            // someone else pays: the order record the member shares, valid for a day
            answer.add("memVipRecord", J.o("uuid", v.no, "serVipOrderNo", v.no, "accountNo", m.phone, "userName", m.nickName, "phone", m.phone,
                    "serUserHeadUrl", m.picture, "serVipUuid", card.get("uuid"), "serVipType", card.get("serVipType"), "serVipName", card.get("serVipName"),
                    "serVipImg", card.get("serVipImg"), "serVipOrigPrice", price, "serVipPrice", price, "serReduce", reduce, "serPayPrice", price - reduce,
                    "paymentType", "PAY_4_OTHER", "paymentStatus", "WAIT_PAY", "effectiveDays", v.days, "openType", VipApi.held(m, card).get("openType"),
                    "serMemTicketUuid", c == null ? null : c.uuid, "serTicketReduce", reduce, "serMemberUuid", m.memberId, "createTime", v.createTime));
            answer.addProperty("expireTime", Shop.day(1));
            return answer;
        };
        server.route(Style.MS2, buyVip, "api/i/member/memVip/openVip", "memberManagement/memLevel/open_member",
                "memberManagement/memLevel/advance_pay", "memberManagement/memLevel/tail_pay", "memberManagement/memLevel/upgrade_member");

        // ------------------------------------------------------------ feedback
        server.route(Style.MS2, r -> shop.data.getAsJsonObject("feedbackCategories").deepCopy(), "system/feedBack/go_feed");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            String text = r.str("feedBackDesc");
            if (text == null || text.trim().isEmpty()) throw new Fail(400, "请填写反馈内容");
            JsonObject f = r.body.deepCopy();
            f.addProperty("serMemberUuid", m.memberId);
            f.addProperty("createTime", Shop.now());
            shop.feedbacks.add(f);
            return null;
        }, "system/feedBack/add");

        // ------------------------------------------------------------ social lists
        server.route(Style.MS2, r -> {
            JsonArray out = new JsonArray();
            int i = 0;
            for (JsonElement e : shop.data.getAsJsonArray("showLabels")) {
                JsonObject l = e.getAsJsonObject();
                out.add(J.o("typeCode", l.get("id"), "typeName", l.get("name"), "typeIndex", String.valueOf(i++)));
            }
            return out;
        }, "api/social/explore/me/show/label/list");
        server.route(Style.MS2, r -> {
            Member m = r.member();
            String label = r.str("typeCode");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : shop.data.getAsJsonArray("shows")) {
                JsonObject s = e.getAsJsonObject();
                // "ALL" (the show tab of the main screen) lists every label
                if (label != null && !label.isEmpty() && !"ALL".equals(label) && !label.equals(s.get("label").getAsString())) continue;
                String id = s.get("id").getAsString();
                rows.add(J.o("meShowId", id, "memberName", s.get("member"), "memberHeadImg", shop.img("avatar"), "pubTime", "2024-06-01 12:00:00",
                        "contentTxt", s.get("title"), "contentImgList", J.a(List.of(shop.img(s.get("image").getAsString()))),
                        "ifLike", liked(m, id), "likeCount", shop.likes.getOrDefault(id, 0), "visitCount", 100));
                Shop.Goods g = s.has("goods") ? shop.goodsById(s.get("goods").getAsString()) : null;
                if (g != null) {
                    rows.get(rows.size() - 1).addProperty("goodsId", g.uuid);
                    rows.get(rows.size() - 1).addProperty("goodsSquareImg", shop.img(g.images.get(0)));
                }
            }
            return J.o("list", J.slice(rows, r.num("pageNo", 1), r.num("pageSize", 10)));
        }, "api/social/explore/me/show/page");
        server.route(Style.MS2, r -> {
            Member m = r.member();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : shop.data.getAsJsonArray("news")) {
                JsonObject s = e.getAsJsonObject();
                String id = s.get("id").getAsString();
                rows.add(J.o("meInformationId", id, "theme", s.get("title"), "description", s.get("title"),
                        "cover", shop.img(s.get("image").getAsString()), "mediaCover", shop.img(s.get("image").getAsString()),
                        "ifLike", liked(m, id), "likeCount", shop.likes.getOrDefault(id, 0), "visitCount", 100));
            }
            return J.o("list", J.slice(rows, r.num("pageNo", 1), r.num("pageSize", 10)));
        }, "api/social/explore/me/information/page");
        server.route(Style.MS2, r -> {
            Member m = r.need();
            String id = r.str("likeObjId");
            boolean liked = m.collections.remove("like:" + id);
            if (!liked) m.collections.add("like:" + id);
            int n = shop.likes.getOrDefault(id, 0) + (liked ? -1 : 1);
            shop.likes.put(id, n);
            return n;
        }, "api/social/explore/me/information/likes", "api/social/explore/me/show/likes");

        // ------------------------------------------------------------ upload
        server.route(Style.RAW, r -> {
            byte[] file = multipartFile(r.raw);
            String name = "upload/" + shop.next("f") + ".jpg";
            shop.uploads.put(name, file);
            return new ShopServer.Raw("application/json; charset=utf-8",
                    J.o("code", 200, "message", "SUCCESS", "detail", J.o("fileUrl", shop.baseUrl + name)).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }, "aliyun/aliOSS/upload_object");
    }

    private static double number(JsonObject o, String name) {
        JsonElement e = o.get(name);
        try {
            return e == null || e.isJsonNull() ? 0 : Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static String liked(Member m, String id) {
        return m != null && m.collections.contains("like:" + id) ? "YES" : "NO";
    }

    /** A card with the count of the member's unused coupons usable on its price, or the words shown when there is none. */
    private static JsonObject coupons(Member m, JsonObject card) {
        int n = 0;
        if (m != null) for (Coupon c : m.coupons) if ("NOT_USE".equals(c.status) && c.tpl.fits(true) && card.get("serVipPrice").getAsDouble() >= c.tpl.full) n++;
        card.addProperty("couponCount", n);
        card.addProperty("couponStr", n > 0 ? null : m == null || m.coupons.isEmpty() ? "暂无优惠券" : "暂无可用优惠券");
        return card;
    }

    /** A card of the data file, by uuid, or null. */
    static JsonObject vipCardData(Shop shop, String uuid) {
        for (JsonElement e : shop.data.getAsJsonArray("vipCards")) if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject vipCard(Shop shop, String uuid) {
        int sort = 0;
        for (JsonElement e : shop.data.getAsJsonArray("vipCards")) {
            sort++;
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return vipCard(shop, e.getAsJsonObject(), sort);
        }
        throw new Fail(400, "会员卡不存在");
    }

    /** VipEntity. */
    private static JsonObject vipCard(Shop shop, JsonObject c, int sort) {
        String price = c.get("price").getAsString();
        return J.o("uuid", c.get("uuid"), "serVipName", c.get("name"), "serVipType", c.get("type"), "serVipImg", shop.img(c.get("image").getAsString()),
                "serFirstVipImg", shop.img(c.get("image").getAsString()), "serVipRuleImg", shop.img("vip-rule"), "serVipPrice", price,
                "serDeliverPrice", price, "serVipOrigPrice", price, "serEffectiveDays", c.get("days").getAsString(), "openType", "OPEN",
                "shelves", "ON", "serSortNum", String.valueOf(sort), "serAlBuy", false, "serMemo", c.get("name"),
                "serNewPeopleReduce", "0");
    }

    /** The bytes of the first part of a multipart/form-data body. */
    static byte[] multipartFile(byte[] body) {
        int start = indexOf(body, "\r\n\r\n".getBytes(), 0);
        if (start < 0) return body;
        start += 4;
        int end = indexOf(body, "\r\n--".getBytes(), start);
        if (end < 0) end = body.length;
        byte[] out = new byte[end - start];
        System.arraycopy(body, start, out, 0, out.length);
        return out;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
