/*
 * Builds the pages and matching tab labels for two tabbed order screens: one for return orders and
 * one for general user orders. Each fragment method creates new fragments and passes a status
 * value to each through its arguments Bundle. The paired label method returns labels in the same
 * order, so index i of one list belongs with index i of the other. One shared instance is reached
 * through getInstance. It holds no fields, so every call builds fresh lists.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvalin.model.pelvalin.ui.user.myorder.fragment.VFirstAllOrderFragment;
import com.pelvalin.model.pelvalin.v2.ui.fragment.OrderListReturnFragment;

import java.util.ArrayList;

public class FragmentsTabNamesHelper {

    private FragmentsTabNamesHelper() {
    }

    /**
     * Holder class whose static field is created on the first getInstance call. JVM class
     * initialization makes that creation happen once, even across threads.
     */
    private static class SingletonLoader{
        private static final FragmentsTabNamesHelper INSTANCE = new FragmentsTabNamesHelper();
    }

    public static FragmentsTabNamesHelper getInstance() {
        return SingletonLoader.INSTANCE;
    }


    /**
     * Returns four new fragments per call, differing only in the "returnStatus" string placed in
     * each Bundle.
     */
    public ArrayList<Fragment> getReturnOrderFragments(){
        ArrayList<Fragment> fragments = new ArrayList<>();

        OrderListReturnFragment orderListReturnFragmentWait = new OrderListReturnFragment();
        Bundle bundleWait = new Bundle();
        bundleWait.putString("returnStatus", "WAIT_RETURN");
        orderListReturnFragmentWait.setArguments(bundleWait);

        OrderListReturnFragment orderListReturnFragmentReturning = new OrderListReturnFragment();
        Bundle bundleReturning = new Bundle();
        bundleReturning.putString("returnStatus", "RETURNING");
        orderListReturnFragmentReturning.setArguments(bundleReturning);

        OrderListReturnFragment orderListReturnFragmentAlready = new OrderListReturnFragment();
        Bundle bundleAlready = new Bundle();
        bundleAlready.putString("returnStatus", "ALREADY");
        orderListReturnFragmentAlready.setArguments(bundleAlready);

        OrderListReturnFragment orderListReturnFragmentOver = new OrderListReturnFragment();
        Bundle bundleOver = new Bundle();
        bundleOver.putString("returnStatus", "OVERDUE");
        orderListReturnFragmentOver.setArguments(bundleOver);

        // The add order fixes each fragment's tab position and must stay in step with the four
        // labels from getUserReturnOrderTabs.
        fragments.add(orderListReturnFragmentWait);
        fragments.add(orderListReturnFragmentReturning);
        fragments.add(orderListReturnFragmentAlready);
        fragments.add(orderListReturnFragmentOver);

        return fragments;
    }

    /**
     * Four labels, matched by index to the fragments from getReturnOrderFragments.
     */
    public ArrayList<String> getUserReturnOrderTabs() {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("待归还");
        tabs.add("归还中");
        tabs.add("已完成");
        tabs.add("逾期");

        return tabs;
    }


    /**
     * Returns five new fragments differing only in the "status" int. The first page gets 5 and the
     * rest get 1 to 4, so the value is not the tab index.
     */
    public ArrayList<Fragment> getUserOrderFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        VFirstAllOrderFragment all = new VFirstAllOrderFragment();
        Bundle bundleAll = new Bundle();
        bundleAll.putInt("status", 5);
        all.setArguments(bundleAll);


        VFirstAllOrderFragment unpaid = new VFirstAllOrderFragment();
        Bundle bundleUnpaid = new Bundle();
        bundleUnpaid.putInt("status", 1);
        unpaid.setArguments(bundleUnpaid);

        VFirstAllOrderFragment unshipped = new VFirstAllOrderFragment();
        Bundle bundleUnshipped = new Bundle();
        bundleUnshipped.putInt("status", 2);
        unshipped.setArguments(bundleUnshipped);

        VFirstAllOrderFragment unreceived = new VFirstAllOrderFragment();
        Bundle bundleUnreceived = new Bundle();
        bundleUnreceived.putInt("status", 3);
        unreceived.setArguments(bundleUnreceived);

        VFirstAllOrderFragment done = new VFirstAllOrderFragment();
        Bundle bundleDone = new Bundle();
        bundleDone.putInt("status", 4);
        done.setArguments(bundleDone);

        // The page carrying status 5 goes first, ahead of the pages with statuses 1 to 4.
        fragments.add(all);
        fragments.add(unpaid);
        fragments.add(unshipped);
        fragments.add(unreceived);
        fragments.add(done);

        return fragments;

    }

    /**
     * Five labels matched by index to getUserOrderFragments. Adding or reordering an entry in only
     * one of the two lists would pair tabs with the wrong pages.
     */
    public ArrayList<String> getUserOrderTabs() {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("全部");
        tabs.add("待付款");
        tabs.add("待发货");
        tabs.add("待收货");
        tabs.add("已完成");

        return tabs;

    }
}
