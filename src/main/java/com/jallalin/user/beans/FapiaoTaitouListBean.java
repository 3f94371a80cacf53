/*
 * Invoice header row; XuanzeTaitouAdapter shows its check mark from isChecked.
 */
package com.jallalin.user.beans;

public class FapiaoTaitouListBean {
    public int id;
    public String name;
    public String shuihao;
    public boolean isChecked;
}
