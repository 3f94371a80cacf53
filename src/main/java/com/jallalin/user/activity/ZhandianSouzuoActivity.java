/*
 * Builds a letter picker from the 26 entries of mDatas, each wrapped in a ZimuBean that is shared
 * by a seven-column grid and a FlowTagLayout. In the grid, tapping a letter toasts it and makes it
 * the only checked letter, while a header cell clears every check. Checked letters are redrawn
 * with the focused background. Tapping a tag in the flow layout only toasts its letter.
 */
package com.jallalin.user.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalin.user.R;
import com.jallalin.user.adapter.LabelAdapter;
import com.jallalin.user.base.BasePresenter;
import com.jallalin.user.base.ToolBarActivity;
import com.jallalin.user.beans.ZimuBean;
import com.jallalin.user.utils.ToolsUtils;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class ZhandianSouzuoActivity extends ToolBarActivity {
    public static final String[] mDatas = new String[]{"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};


    @BindView(R.id.recycle_view_zimu)
    RecyclerView recycleViewZimu;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.fl_layout)
    FlowTagLayout flLayout;
    /**
     * Backing list for both the grid adapter and the tag layout, so both work on the same ZimuBean
     * objects.
     */
    List<ZimuBean> zimuList = new ArrayList<>();
    BaseQuickAdapter baseQuickAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_zhandian_sousuo;
    }

    @Override
    protected String provideTitle() {
        return "站点选择";
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        super.initAllMembersView(savedInstanceState);
        // Cleared first so that running this hook again does not append a second set of 26
        // letters.
        zimuList.clear();
        for (int i = 0; i < mDatas.length; i++) {
            zimuList.add(new ZimuBean(mDatas[i], false));
        }

        // Seven columns; with the header laid out as a flow cell there are 27 cells, in rows of 7,
        // 7, 7 and 6.
        recycleViewZimu.setLayoutManager(new GridLayoutManager(getContext(), 7));
        baseQuickAdapter = new BaseQuickAdapter<ZimuBean, BaseViewHolder>(R.layout.ui_activity_zhandian_zimu_item, zimuList) {
            @Override
            protected void convert(BaseViewHolder helper, ZimuBean item) {
                helper.setText(R.id.tv_name, item.name);
                // Checked letters get white text on zimu_fouse and all others get theme_black on
                // zimu_normal, so every rebind resets any earlier styling.
                if (item.isChecked) {
                    helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.zimu_fouse);
                } else {
                    helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.theme_black));
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.zimu_normal);
                }
            }
        };
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.ui_activity_zhandian_zimu_item_header, null, false);
        TextView tvName = headerView.findViewById(R.id.tv_name);
        // The header cell unchecks every letter and redraws the grid.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < zimuList.size(); i++) {
                    zimuList.get(i).isChecked = false;
                }
                baseQuickAdapter.setNewData(zimuList);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

        baseQuickAdapter.setHeaderView(headerView);
        // Makes the header take a single grid cell like a letter instead of spanning the whole
        // row.
        baseQuickAdapter.setHeaderViewAsFlow(true);
        recycleViewZimu.setAdapter(baseQuickAdapter);
        baseQuickAdapter.notifyDataSetChanged();


        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the data list without counting the header. Unlike a toggle,
                // tapping the already checked letter leaves it checked.
                List<ZimuBean> data = adapter.getData();
                ZimuBean zimuBean = data.get(position);
                ToolsUtils.toast(getContext(), zimuBean.name + "");
                zimuBean.isChecked = true;
                for (int i = 0; i < data.size(); i++) {
                    if (i != position) {
                        data.get(i).isChecked = false;
                    }
                }
                baseQuickAdapter.notifyDataSetChanged();
            }
        });


        LabelAdapter<ZimuBean> adapter = new LabelAdapter<>(getContext());
        flLayout.setAdapter(adapter);
        // Tags are added from the same list, and the tag click position indexes zimuList directly;
        // for example, position 2 toasts "C".
        flLayout.addTags(zimuList);
        flLayout.setOnTagClickListener(new FlowTagLayout.OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                ToolsUtils.toast(getContext(), zimuList.get(position).name);
            }
        });
    }
}
