// Stand-in for the Udesk SDK: click on a product message in the chat.
package cn.udesk.callback;

public interface IProductMessageWebonCliclk {
    void txtMsgOnclick(String str);
}
