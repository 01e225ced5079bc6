/*
 * Holds a two-level classification tree as plain beans filled through their setters. Level1 and
 * Item answer the chooser interface in the same way: getList gives the next level down and
 * getValue returns the bean itself. A chooser can therefore go from level1List through each
 * Level1's level2List until it reaches an Item, whose list is null.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.pelvalin.model.pelvalin.v2.helper.MultilayerChooserDialogHelper;
import java.util.List;

/**
 * Goods classification tree of one business type: level-1 classes, each with its level-2 items.
 * Both levels can be shown by the chooser dialogs, which read name, the children and the bean itself.
 */
public class GoodsLevelModel {

    /**
     * This stays null until it is set, and the getter returns this same reference rather than a
     * copy.
     */
    private List<Level1> level1List;

    public List<Level1> getLevel1List() {
        return level1List;
    }

    public void setLevel1List(List<Level1> level1List) {
        this.level1List = level1List;
    }

    public static class Level1 implements MultilayerChooserDialogHelper.ChooserBean {
        private String id;
        private String name;
        private String num;
        private String img;
        private List<Item> level2List;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<Item> getLevel2List() {
            return level2List;
        }

        public void setLevel2List(List<Item> level2List) {
            this.level2List = level2List;
        }

        /**
         * getList and getLevel2List read the same field, so setting level2List also changes the
         * children the chooser sees.
         */
        @Override
        public List<Item> getList() {
            return level2List;
        }

        /**
         * Returns this object, so a chooser's value carries every field, not only name.
         */
        @Override
        public Level1 getValue() {
            return this;
        }
    }

    /**
     * Leaf of the tree: it has no img and no child list of its own.
     */
    public static class Item implements MultilayerChooserDialogHelper.ChooserBean {
        private String id;
        private String name;
        private String num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * Level-2 items are leaves: they have no children.
         */
        @Override
        public List<Item> getList() {
            return null;
        }

        /**
         * Like Level1.getValue, the value is the item itself, with its id and num.
         */
        @Override
        public Item getValue() {
            return this;
        }
    }
}
