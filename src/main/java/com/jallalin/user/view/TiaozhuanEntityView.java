package com.jallalin.user.view;

/** model: logged in; tiaozhuan: a WeChat user with no phone yet. */
public interface TiaozhuanEntityView<T> {
    void model(T model);

    void tiaozhuan(T model);

    void yanzhengSuccess();

    void sendSuccess();
}
