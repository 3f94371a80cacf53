/*
 * Base RxJava subscriber for API calls whose body arrives as raw JSON: onNext checks the envelope
 * and has Gson convert data to the subclass's type argument before calling onSuccess. Any network
 * error shows one fixed failure toast, and onCompleted does nothing unless overridden.
 */
package com.jallalin.user.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallalin.user.base.BaseApp;
import com.jallalin.user.utils.ToolsUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Subscriber;

/** Reads {"code", "msg", "data"}: on code 1 data goes to onSuccess as T, otherwise msg is toasted. */
public abstract class SubscriberRes<T> extends Subscriber<JsonElement> {

    public abstract void onSuccess(T model);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToolsUtils.showToastFailure(BaseApp.getContext(), "网络连接失败");
    }

    @Override
    public void onNext(JsonElement body) {
        JsonObject res = body.getAsJsonObject();
        // A missing or JSON-null msg becomes an empty string, so the toast never gets null.
        String msg = res.has("msg") && !res.get("msg").isJsonNull() ? res.get("msg").getAsString() : "";
        // A missing code or any code other than 1 stops here; code 0, for example, toasts msg and
        // onSuccess never runs.
        if (!res.has("code") || res.get("code").getAsInt() != 1) {
            ToolsUtils.showToastFailure(BaseApp.getContext(), msg);
            return;
        }
        // T is read from the direct superclass: for new Page<List<OrderBean>>() {} that is
        // Page<List<OrderBean>>, whose first argument List<OrderBean> is what Gson builds.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T model = new Gson().fromJson(res.get("data"), type);
        onSuccess(model);
    }
}
