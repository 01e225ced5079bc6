/*
 * Adds nothing to JPush's JCommonService and only gives it a class in this package.
 */
package com.pelvalin.model.pelvalin.v2.connector.jpush;

import cn.jpush.android.service.JCommonService;

public class JpushServer extends JCommonService {
}
