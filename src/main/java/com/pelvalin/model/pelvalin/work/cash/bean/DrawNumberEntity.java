/*
 * Holds a reply's result block and status block with plain getters and setters; nothing is
 * checked, and each field stays null until set.
 */
package com.pelvalin.model.pelvalin.work.cash.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

/**
 * Draw numbers handed to the user: number for a single draw, number1..number3 for offered choices.
 */
public class DrawNumberEntity {

    private ResultBean result;
    private BaseStatusBean status;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public BaseStatusBean getStatus() {
        return status;
    }

    public void setStatus(BaseStatusBean status) {
        this.status = status;
    }

    /**
     * The four draw numbers are kept as strings, each of which may be null independently of the
     * others.
     */
    public static class ResultBean {
        private String number;
        private String number1;
        private String number2;
        private String number3;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber1() {
            return number1;
        }

        public void setNumber1(String number1) {
            this.number1 = number1;
        }

        public String getNumber2() {
            return number2;
        }

        public void setNumber2(String number2) {
            this.number2 = number2;
        }

        public String getNumber3() {
            return number3;
        }

        public void setNumber3(String number3) {
            this.number3 = number3;
        }
    }
}
