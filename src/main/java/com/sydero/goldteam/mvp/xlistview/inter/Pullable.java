package com.sydero.goldteam.mvp.xlistview.inter;

/**
 * 下拉刷新接口
 */
public interface Pullable {

    /**
     * 判断是否可以下拉，
     *
     * @return true：可以下拉 false: 不允许下拉
     */
    boolean canPullDown();

    /**
     * 判断是否可以加载更多, 即是否滑到底部
     *
     * @return true: 可以加载 false: 不允许加载
     */
    boolean canPullUp();
}
