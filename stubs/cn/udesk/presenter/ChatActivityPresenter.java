// Stand-in for the Udesk SDK's chat presenter. No chat is ever open, so nothing is sent.
package cn.udesk.presenter;

import udesk.core.model.Product;

public class ChatActivityPresenter {

    public void sendProductMessage(Product product) {
    }
}
