/*
 * One team member; MyTeamAdapter shows nickName and tel as they are.
 */
package com.jallalin.user.beans;

public class MyTeamBean {
    public String nickName;
    public String tel;
}
