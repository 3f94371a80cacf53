package com.jallalin.user.view;

/** Login screens: model = logged in, tiaozhuan = a WeChat user with no phone yet. */
public interface TiaozhuanEntityView<T> {
    void model(T model);

    void tiaozhuan(T model);

    /** Sign-up or password reset done. */
    void yanzhengSuccess();

    /** Code sent to the phone. */
    void sendSuccess();
}
