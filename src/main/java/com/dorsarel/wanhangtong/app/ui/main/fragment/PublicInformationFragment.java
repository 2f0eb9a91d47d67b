/*
 * Shows the public-information web page inside an AgentWeb view, loading the WANHANGTONG base
 * address joined with the PubInfoPaths main page path. initData turns on JavaScript and exposes a
 * JsCommon object to the page under the name "JsCommon", built with the owning MainActivity and
 * this web view. The page reloads through the base class refresh on every onResume and from both
 * refresh hooks.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.belreto.wht.web.api.path.PubInfoPaths;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseAgentWebFragment;
import com.dorsarel.wanhangtong.app.ui.main.MainActivity;
import com.dorsarel.wanhangtong.core.rxhttp.AppUrlConfig;
import com.dorsarel.wanhangtong.databinding.FragmentMainPublicBinding;
import com.dorsarel.wanhangtong.jsinterface.JsCommon;

public class PublicInformationFragment extends BaseAgentWebFragment {
    public static final String TAG = PublicInformationFragment.class.getName();
    private FragmentMainPublicBinding binding;

    LinearLayout webViewLL;

    private MainActivity activity;

    public PublicInformationFragment() {
        // 组件自动注入
        ARouter.getInstance().inject(this);
    }

    public static PublicInformationFragment newInstance() {
        PublicInformationFragment fragment = new PublicInformationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment must sit in a MainActivity; any other host throws
        // ClassCastException here, and the stored activity is later handed to JsCommon.
        this.activity = (MainActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the page each time the fragment resumes, not only when it is first shown.
        refreshData();
    }

    @Override
    protected View getBindingView(LayoutInflater inflater, ViewGroup container){
        binding = FragmentMainPublicBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        webViewLL = this.binding.llWebview;
    }

    @Override
    protected void initView(){}

    /**
     * JavaScript has to be enabled for the page's scripts to call the JsCommon bridge registered
     * next.
     */
    @Override
    protected void initData() {
        //开启JavaScript支持
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        //将JS对象映射到JS接口中，在JS中以JsCommon访问
        mAgentWeb.getJsInterfaceHolder().addJavaObject("JsCommon", new JsCommon(activity, mAgentWeb));
    }

    @Override
    public void refreshData(){
        super.refresh();
    }

    @Override
    public void onRefreshData(){
        super.refresh();
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // Looks up ll_webview in the content view; this is the same container that bindView stores
        // in webViewLL.
        return (ViewGroup) this.getContentView().findViewById(R.id.ll_webview);
    }

    @Override
    protected void setActivityTitle(String title) {

    }

    @Override
    protected String getUrl() {
        // The two constants are joined as they are, so any separator between the base address and
        // the path must come from one of them.
        return AppUrlConfig.URL.WANHANGTONG + PubInfoPaths.MAIN_PAGE;
    }
}
