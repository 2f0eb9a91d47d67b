package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Stand-in for the pager-bottom-tab-strip library's tab listener (stubs/).
 */
public interface OnTabItemSelectedListener {
    /**
     * @param index 选中的标签
     * @param old   之前选中的标签
     */
    void onSelected(int index, int old);

    /**
     * 再次点击已选中的标签
     */
    void onRepeat(int index);
}
