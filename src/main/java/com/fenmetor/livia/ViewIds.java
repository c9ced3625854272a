/*
 * Gives screens and adapters one place to take view ids from. Each field holds the same int as the
 * R.id entry it names, so ViewIds.webView and R.id.webView are equal.
 */
package com.fenmetor.livia;

import com.antalika.doctor.R;

/**
 * View ids that screens and adapters look up by name.
 */
public final class ViewIds {

    public static final int APP_BAR = R.id.app_bar;
    public static final int TOOLBAR = R.id.toolbar;
    public static final int answerCountIcon = R.id.answerCountIcon;
    public static final int extraLabelFirst = R.id.extraLabelFirst;
    public static final int extraLabelSecond = R.id.extraLabelSecond;
    public static final int fab_add_question = R.id.fab_add_question;
    public static final int iv_filter = R.id.iv_filter;
    public static final int moreOption = R.id.moreOption;
    public static final int negativeButton = R.id.negativeButton;
    public static final int positiveButton = R.id.positiveButton;
    /**
     * postFinishedFooter and post_finished_footer both hold R.id.post_finished_footer, so a lookup
     * through either finds the same view; changing one without the other makes them differ.
     */
    public static final int postFinishedFooter = R.id.post_finished_footer;
    public static final int post_finished_footer = R.id.post_finished_footer;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rowExtraIcon = R.id.rowExtraIcon;
    public static final int rowExtraLabel = R.id.rowExtraLabel;
    public static final int tab_layout = R.id.tab_layout;
    public static final int titleText = R.id.titleText;
    public static final int tv_read_answer = R.id.tv_read_answer;
    public static final int tv_read_more = R.id.tv_read_more;
    public static final int viewCountIcon = R.id.viewCountIcon;
    public static final int view_pager = R.id.view_pager;
    public static final int webView = R.id.webView;

    /**
     * Private, so the class is never instantiated and only its constants are used.
     */
    private ViewIds() {
    }
}
