package com.pelvalin.model.pelvalin.lists;

import static org.junit.Assert.assertTrue;

import com.pelvalin.model.pelvalin.v3.ui.activity.MeMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The news screen lists the stand-in's news items. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsListed() {
        List<String> shown = Patron.texts(Patron.open(MeMessageActivity.class), "新品：Lumière 玫瑰金系列");
        assertTrue(shown.toString(), shown.contains("觅讯") && shown.contains("如何保养珍珠首饰") && shown.contains("新品：Lumière 玫瑰金系列"));
    }
}
