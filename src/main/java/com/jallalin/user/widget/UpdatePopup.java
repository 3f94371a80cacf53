/*
 * Shows an update's title and text, starts the download through the listener when update is
 * tapped, and draws download progress from ProgressEvent posts on EventBus. The popup registers
 * with EventBus when its content is created and unregisters in dismiss, so progress reaches it
 * only while it is open. The close button is hidden when status is 1; otherwise it dismisses the
 * popup and then calls the listener.
 */
package com.jallalin.user.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallalin.user.R;
import com.jallalin.user.beans.ProgressEvent;
import com.jallalin.user.beans.UpdateBean;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The update popup; a forced update (status 1) has no close. */
public class UpdatePopup extends BasePopupView {

    private final UpdateBean bean;
    private final int status;
    private UpdateListener updateListener;
    private ProgressBar progressBar;

    public UpdatePopup(Context context, UpdateBean bean, int status) {
        super(context);
        this.bean = bean;
        this.status = status;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(bean.getContent());
        progressBar = findViewById(R.id.progress_bar);
        findViewById(R.id.tv_update).setOnClickListener(v -> {
            // The bar is made visible before the listener starts the update, so the first progress
            // event has a bar to draw on.
            progressBar.setVisibility(View.VISIBLE);
            updateListener.update();
        });
        View close = findViewById(R.id.tv_close);
        close.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        close.setOnClickListener(v -> {
            dismiss();
            updateListener.close();
        });
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(ProgressEvent event) {
        // Max is set before progress on every event because ProgressBar clamps progress to the
        // current max; e.g. total 200 with progress 150 shows three quarters.
        progressBar.setMax(event.getTotal());
        progressBar.setProgress(event.getProgress());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Without this EventBus would keep a reference to the dismissed popup and keep delivering
        // progress to it.
        EventBus.getDefault().unregister(this);
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public interface UpdateListener {
        void update();

        void close();
    }
}
