/*
 * Orders popup beans by their derived priority rank, ascending, so the first place comes first.
 */
package com.pelvalin.model.pelvalin.v3.model;

import java.util.Comparator;

/**
 * 根据优先级排序
 */
public class TypeDialogSortUtil implements Comparator<TypeDialogBean> {
    @Override
    public int compare(TypeDialogBean o1, TypeDialogBean o2) {
        // Ranks run from 1 to 5, so the subtraction cannot overflow; FIRST against THIRD gives 1 -
        // 3 = -2, putting FIRST ahead.
        return o1.getSerPopPriorityInt() - o2.getSerPopPriorityInt(); // 升序
    }
}
