/*
 * Shows a bottom purchase sheet for one item and reports the user's choices to a caller's Consumer
 * through a shared RxJava processor. show subscribes the consumer, builds the binding and Dialog
 * if they are missing, fills the sheet from the item bean, then pins the window to the bottom and
 * shows it. A change of amount emits a BuyInfo of TYPE_AMOUNTCHANGE carrying the new count, and
 * the confirm button emits TYPE_BUY and then closes the sheet. hide drops the processor, dismisses
 * the dialog and unbinds the layout, so the next show starts with a new processor, binding and
 * dialog.
 */
package com.pelvalin.model.pelvalin.ui.product;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.DialogBuyBinding;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;

import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

public class BuyDialogHelper {
    /**
     * Created on the first with() call without synchronization; the processor, binding and dialog
     * below are shared by every caller.
     */
    private static BuyDialogHelper helper;
    private static final int BUY_DIALOG_LAYOUT = R.layout.layout_buynow;

    /**
     * Consumers added by show stay attached until hide sets this to null; the next getProcessor
     * call builds a new one.
     */
    private FlowableProcessor mProcessor;

    private BuyDialogHelper() {
    }

    private FlowableProcessor getProcessor() {
        if (mProcessor == null) {
            // toSerialized lets onNext be called from several threads without breaking the
            // Reactive Streams rules; a PublishProcessor passes a subscriber only the items
            // emitted after it subscribed.
            mProcessor = PublishProcessor.create().toSerialized();
        }
        return mProcessor;
    }

    public static BuyDialogHelper with() {
        if (helper == null) {
            helper = new BuyDialogHelper();
        }
        return helper;
    }


    public void show(Activity activity, String sType, int type, TzwItemListBeanX bean, Consumer consumer) {
        // Each call adds another subscriber, so if show runs twice without hide in between, both
        // consumers receive every later event.
        getProcessor().subscribe(consumer);
        initDialog(activity);
        initData(sType, type, bean);


        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With Gravity.BOTTOM, y is an offset up from the bottom edge, so the sheet sits 5 pixels
        // above it.
        lp.y = 5;
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    public void hide() {
        if (mProcessor != null) {
            mProcessor.distinct();
            // Dropping this reference detaches the current consumers from future events.
            mProcessor = null;
        }

        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog.cancel();
            }
            dialog = null;

            // Set to null so that initDialog inflates a new layout on the next show.
            binding.unbind();
            binding = null;
        }
    }

    DialogBuyBinding binding;
    private Dialog dialog;

    private void initDialog(Activity activity) {
        if (binding == null) {
            // Inflated with the application context from FCUtils and no parent; the width and
            // height come from the window layout that show sets.
            binding = DialogBuyBinding.bind(LayoutInflater.from(FCUtils.getContext()).inflate(BUY_DIALOG_LAYOUT, null));
        }

        if (dialog == null) {
            dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
            dialog.setContentView(binding.getRoot());
            // created captures this dialog; the dismiss listener calls hide only while the field
            // still points to it, so a dismissal that arrives after hide has cleared the field
            // does nothing.
            final Dialog created = dialog;
            dialog.setOnDismissListener(d -> {
                if (dialog == created) {
                    hide();
                }
            });
        }
    }

    private void initData(String sType, int type, TzwItemListBeanX goodsInfo) {
        binding.setGoodsInfo(goodsInfo);
        initList(binding);

        binding.buyOk.setText(type == 1 ? "加入购物袋" : "选好了");
        // sType "1" hides the price icon and shows the price followed by "积分"; "2" shows the icon
        // and the raw price. Any other value leaves both views unchanged, and a null sType throws
        // here.
        if (sType.equals("1")) {
            binding.ivPrice.setVisibility(View.GONE);
            binding.buyPrice.setText(goodsInfo.getTzwItemPrice1() + "积分");
        } else if (sType.equals("2")) {
            binding.ivPrice.setVisibility(View.VISIBLE);
            binding.buyPrice.setText(goodsInfo.getTzwItemPrice1());
        }
        binding.amountView.setGoods_storage(goodsInfo.getTzwItemStock());
        binding.amountView.setOnAmountChangeListener((view, amount) -> {
            mProcessor.onNext(new BuyInfo().setBuyType(BuyInfo.TYPE_AMOUNTCHANGE).setAmount(amount));

            // The toast appears once the amount reaches the stock: with stock 5, amount 5 triggers
            // it.
            if (amount >= goodsInfo.getTzwItemStock()) {
                FCUtils.showToast("已到最大库存");
            }
        });

        binding.buyOk.setOnClickListener(v -> {
            // The BUY event is emitted before hide, because hide nulls the processor and the
            // consumer would otherwise never receive it.
            mProcessor.onNext(new BuyInfo().setBuyType(BuyInfo.TYPE_BUY));

            hide();

        });

        binding.ivDismiss.setOnClickListener(v -> {
            hide();
        });
    }

    private void initList(DialogBuyBinding binding) {
        binding.colors.title.setText("颜色");
        // Four columns; vertical scrolling is turned off so the grid does not scroll on its own
        // inside the sheet.
        binding.colors.list.setLayoutManager(new GridLayoutManager(FCUtils.getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        binding.dimens.title.setText("尺寸");
        binding.dimens.list.setLayoutManager(new GridLayoutManager(FCUtils.getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        List<String> tabTexts = new ArrayList<>();
        // The loop runs once, so each list gets the single entry "常规".
        for (int i = 0; i < 1; i++) {
            tabTexts.add("常规");
        }

        // Type 0 is used for colours and type 1 for sizes; BuyNowTabAdapter uses the type to
        // choose each chip's label.
        BuyNowTabAdapter tabAdapter = new BuyNowTabAdapter(0);
        tabAdapter.setNewData(tabTexts);
        binding.colors.list.setAdapter(tabAdapter);

        BuyNowTabAdapter dimensTabAdapter = new BuyNowTabAdapter(1);
        dimensTabAdapter.setNewData(tabTexts);
        binding.dimens.list.setAdapter(dimensTabAdapter);
    }

    /**
     * Event passed to the consumer. amount is set only for TYPE_AMOUNTCHANGE and stays 0 for
     * TYPE_BUY.
     */
    public static class BuyInfo {
        public static final int TYPE_BUY = 0;
        public static final int TYPE_AMOUNTCHANGE = 1;

        private int buyType;
        private int amount;

        public int getBuyType() {
            return buyType;
        }

        public BuyInfo setBuyType(int buyType) {
            this.buyType = buyType;
            return this;
        }

        public int getAmount() {
            return amount;
        }

        public BuyInfo setAmount(int amount) {
            this.amount = amount;
            return this;
        }
    }
}
