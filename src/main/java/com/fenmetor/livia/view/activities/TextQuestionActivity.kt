/*
 * Screen for writing a text question: the user picks a category from a bottom sheet, types a title
 * and an optional description, and posts them through TextQuestionViewModel. onCreate builds the
 * view model before the views because initViews asks it for categories straight away. Its LiveData
 * results come back through onCategoriesLoaded and onQuestionResult. The categories list is shared
 * with a CategoryAdapter that is rebuilt each time the sheet opens. That adapter's selected
 * position and mSelectedCategory drive both validation and whether leaving asks for confirmation.
 * A successful post shows a dialog whose OK button finishes the activity with result code 124.
 */
package com.fenmetor.livia.view.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.antalika.doctor.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenmetor.livia.adapter.CategoryAdapter
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.utils.KeyboardVisibilityUtils
import com.fenmetor.livia.view.models.Category2
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.CreateQuestionResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.viewmodels.TextQuestionViewModel
import java.util.Locale
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * Returns data via result [Intent]:
 * - QUESTION_DATA - @see [Questions]
 */

class TextQuestionActivity : BaseActivity2() {

    /**
     * Set to this in onCreate. showCategorySheet uses it for the sheet, its layout manager and the
     * adapter, so it must be set before any sheet opens.
     */
    private lateinit var context: TextQuestionActivity
    private lateinit var mViewModel: TextQuestionViewModel
    /**
     * The same list object is handed to each new CategoryAdapter. Its contents are replaced in
     * place on load, so adapter positions index straight into it.
     */
    private var categories = arrayListOf<Category2>()

    private lateinit var mProgressBar: ProgressBar
    private lateinit var llSearch: LinearLayout
    private lateinit var llButtonHolder: LinearLayout
    private lateinit var tvPost: TextView
    private lateinit var tvCancel: TextView
    private lateinit var ivBack: ImageView
    private lateinit var tvSelectedCategory: TextView
    private lateinit var etTitle: EditText
    private lateinit var etDes: EditText
    /**
     * Replaced by a new instance on every showCategorySheet call, so a highlighted row is lost
     * whenever the sheet is reopened.
     */
    private lateinit var adapter: CategoryAdapter
    /**
     * Assigned only by confirmCategory. validateInput checks isInitialized before onPostClick
     * reads it.
     */
    private lateinit var mSelectedCategory: Category2
    private lateinit var cbAnonymous: CheckBox
    private lateinit var ivInfo: ImageView
    // When true, loaded categories are not opened in the bottom sheet right away
    private var showSheetOnLoad = false

    /**
     * Copies the adapter's highlighted row into mSelectedCategory and the label, then closes the
     * sheet. A position below 0 means nothing is highlighted, so the sheet stays open and an error
     * is shown.
     */
    private fun confirmCategory(bottomSheetDialog: BottomSheetDialog, view: View) {
        if (adapter.selectedPosition >= 0) {
            mSelectedCategory = categories[adapter.selectedPosition]
            tvSelectedCategory.text = mSelectedCategory.name
            bottomSheetDialog.dismiss()
        } else {
            showError("Please select the category from list")
        }
    }

    /**
     * The dialog is not cancelable, so the OK button is the only way out, and that path returns
     * the question to the caller. setLayout(-1, -1) is MATCH_PARENT in both directions.
     */
    private fun showSuccessDialog(questions: Questions) {
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(-1,-1)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_success)
        val tvOk = dialog.findViewById<TextView>(R.id.tv_ok)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val tvData = dialog.findViewById<TextView>(R.id.tv_data)
        tvMessage.text = getString(R.string.your_question_added_successfully)
        tvData.text = questions.text
        tvOk?.setOnClickListener { dismissAndReturn(dialog, questions, it) }
        dialog.show()
    }

    private fun dismissAndReturn(dialog: Dialog, questions: Questions, view: View) {
        dialog.dismiss()
        returnResult(questions)
    }

    /**
     * Confirms leaving with unsaved input. It is not cancelable, so the user must pick either No,
     * which only closes it, or Yes.
     */
    private fun showExitDialog() {
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(-1, -1)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_exit)
        val tvNo = dialog.findViewById<TextView>(R.id.tv_no)
        tvNo?.setOnClickListener { dismissDialog(dialog, it) }
        val tvYes = dialog.findViewById<TextView>(R.id.tv_yes)
        tvYes?.setOnClickListener { dismissAndExit(dialog, it) }
        dialog.show()
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Calls onBackPressed directly rather than handleBackPressed, so the input checks are not
     * repeated and the dialog does not reappear.
     */
    private fun dismissAndExit(dialog: Dialog, view: View) {
        dialog.dismiss()
        this@TextQuestionActivity.onBackPressed()
    }

    /**
     * Leaves at once only when the title and description are blank and no row is highlighted.
     * Otherwise it asks first. For example, a blank title with the description "x" shows the exit
     * dialog.
     */
    private fun handleBackPressed() {
        if (TextUtils.isEmpty(etTitle.text.trim())) {
            // This checks the adapter's highlight, not mSelectedCategory, so a row tapped but
            // never confirmed with Next still counts as input.
            if (::adapter.isInitialized && adapter.selectedPosition >= 0) {
                showExitDialog()
            } else if (TextUtils.isEmpty(etDes.text.trim())) {
                onBackPressed()
            } else {
                showExitDialog()
            }
        } else {
            showExitDialog()
        }
    }

    private fun returnResult(questions: Questions) {
        val returnIntent = Intent()
        returnIntent.putExtra("QUESTION_DATA", questions)
        // The caller must check for result code 124 to read the question extra.
        setResult(124, returnIntent)
        finish()
    }

    /**
     * Binds views and listeners, then starts the first category load. mViewModel must already
     * exist here, which is why onCreate runs initViewModel first.
     */
    private fun initViews() {
        llSearch = findViewById(R.id.ll_search)
        llButtonHolder = findViewById(R.id.ll_holder)
        mProgressBar = findViewById(R.id.progress_bar)
        cbAnonymous = findViewById(R.id.cb_anonymous)

        tvPost = findViewById(R.id.tv_post)
        tvCancel = findViewById(R.id.tv_cancel)
        ivBack = findViewById(R.id.iv_back)
        tvSelectedCategory = findViewById(R.id.tv_selected_category)
        etTitle = findViewById(R.id.et_title)
        etDes = findViewById(R.id.et_des)

        ivInfo = findViewById(R.id.iv_info)
        ivInfo.setOnClickListener { showInfoTooltip(it) }

        // Each field gets its own watcher instance, which strips metric-affecting spans after each
        // edit.
        etTitle.addTextChangedListener(TitleSpanStripWatcher())
        etDes.addTextChangedListener(DescriptionSpanStripWatcher())

        llSearch.setOnClickListener { onCategoryFieldClick(it) }
        ivBack.setOnClickListener { onBackClick(it) }
        tvCancel.setOnClickListener { onCancelClick(it) }
        tvPost.setOnClickListener { onPostClick(it) }
        // Setting the flag to true stops onCategoriesLoaded from opening the sheet on this
        // automatic load.
        if (isNetworkAvailable()) {
            showSheetOnLoad = true
            mViewModel.loadCategories()
        } else {
            val msg = getString(R.string.check_internet_blog)
            showMessageDialog(msg, ToggleListener { ed: Boolean -> }, true)
        }
    }

    // Tooltip anchored to the info icon
    private fun showInfoTooltip(view: View) {
        val builder = SimpleTooltip.Builder(this)
        // The tooltip is anchored to the ivInfo field, not the clicked view, and it closes on an
        // outside touch.
        builder.anchorView(ivInfo)
        builder.text(getString(R.string.info_text_blog))
        builder.gravity(Gravity.BOTTOM)
        builder.animated(true)
        builder.arrowColor(resources.getColor(R.color.color_black))
        builder.textColor(resources.getColor(R.color.color_white))
        builder.backgroundColor(resources.getColor(R.color.color_black))
        builder.transparentOverlay(false)
        builder.showArrow(true)
        builder.dismissOnOutsideTouch(true)
        builder.build().show()
    }

    /**
     * Opens the sheet at once if categories are already loaded. Otherwise it loads them with the
     * flag cleared, so onCategoriesLoaded opens the sheet when the data arrives.
     */
    private fun onCategoryFieldClick(view: View) {
        if (categories.size > 0) {
            showCategorySheet()
        } else {
            if (isNetworkAvailable()) {
                showSheetOnLoad = false
                mViewModel.loadCategories()
            } else {
                val msg = getString(R.string.check_internet_blog)
                showMessageDialog(
                    msg,
                    ToggleListener { aBoolean: Boolean -> }, true
                )
            }
        }
    }


    private fun onBackClick(view: View) {
        handleBackPressed()
    }


    private fun onCancelClick(view: View) {
        handleBackPressed()
    }


    /**
     * The request is sent only after validation passes and a network is available.
     */
    private fun onPostClick(view: View) {
        if (validateInput()) {
            if (isNetworkAvailable()) {
                // If the confirmed category has a null categoryId, no request is sent and nothing
                // is shown.
                mSelectedCategory.categoryId?.let {
                    mViewModel.createQuestion(it,etTitle.text.toString().trim(),
                        etDes.text.toString().trim(),cbAnonymous.isChecked)
                }

            } else {
                val msg = getString(R.string.check_internet_blog)
                showMessageDialog(msg, ToggleListener { aBoolean: Boolean -> }, true)
            }
        }
    }



    /**
     * Checks run in order, category first and then title, and only the first failure is reported.
     * The description may be empty. An all-space title counts as empty because it is trimmed.
     */
    private fun validateInput(): Boolean {
        if (!::adapter.isInitialized || adapter.selectedPosition<0 || !::mSelectedCategory.isInitialized) {
            showError("Please select the category from list")
        } else if (TextUtils.isEmpty(etTitle.text.trim())) {
            showError("Please Enter the question title")
        }else{
            return true
        }
    return false
    }




    /**
     * A true argument hides the Post/Cancel row and false shows it. The keyboard listener set in
     * onCreate supplies the value.
     */
    private fun updateButtonHolder(toShow: Boolean) {
        if (toShow) {
            llButtonHolder.visibility = View.GONE
        } else {
            llButtonHolder.visibility = View.VISIBLE
        }

    }

    /**
     * The observers passed to setObservers are not declared in this class.
     */
    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(TextQuestionViewModel::class.java)

        mViewModel.setObservers(
            errorObserver = errorObserver,
            failureObserver = failureResponseObserver,
            loadingStateObserver = loadingStateObserver)

        // Both observers use !!, so a null emission throws instead of being ignored.
        mViewModel.categoryObserver?.observe(this) { it: CategoryListResponse? -> onCategoriesLoaded(it!!) }
        mViewModel.createQuestionObserver?.observe(this)  { onQuestionResult(it!!) }
    }

    /**
     * Does nothing if the response has no category list. A non-null list replaces categories, is
     * sorted by name, and may open the sheet.
     */
    private fun onCategoriesLoaded(result: CategoryListResponse) {
        result.categoryData?.categories?.let { categoryList ->

            categories = categoryList
            // sortedBy returns a new list. This sorted copy must exist before the clear below,
            // because categories and categoryList are the same object. Names are compared in upper
            // case under Locale.ROOT, so "beta" and "Alpha" become "ALPHA" and "BETA", giving
            // Alpha then beta. Null names sort first.
            val filterUsedUsages = categoryList.sortedBy {
                it.name?.toString()?.uppercase(
                    Locale.ROOT
                )
            }
            categories.clear()
            categories.addAll(filterUsedUsages)
            // The sheet opens only for loads started from a category-field tap, where the flag is
            // false.
            if (!showSheetOnLoad){
                showCategorySheet()
            }
        }
    }

    /**
     * The success dialog appears only when a question is present and isSuccess is true. Any other
     * response produces no action here.
     */
    private fun onQuestionResult(result: CreateQuestionResponse){

        result.question?.let { question ->
            if(result.isSuccess==true){
                showSuccessDialog(question)
            }
        }
    }




    /**
     * Each call builds a fresh sheet and a fresh adapter over the shared categories list,
     * replacing the adapter field that confirmCategory, validateInput and handleBackPressed read.
     */
    private fun showCategorySheet() {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.WideDialog)
        bottomSheetDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_with_search_category)
        // Setting the state before show makes the sheet open fully expanded instead of peeking.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Clearing both flags lets the window take focus and bring up the soft keyboard for the
        // search field.
        bottomSheetDialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rvCategory = bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_category)
        val tvNext = bottomSheetDialog.findViewById<TextView>(R.id.tv_next)
        val ivClose = bottomSheetDialog.findViewById<ImageView>(R.id.iv_close)
        ivClose?.setOnClickListener { dismissSheet(bottomSheetDialog, it) }
        val etSearch = bottomSheetDialog.findViewById<EditText>(R.id.et_search)

        etSearch?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke re-runs the adapter's filter with the current query.
                adapter.filter.filter(chars)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun afterTextChanged(s: Editable?) { }

        })


        tvNext?.setOnClickListener {
            confirmCategory(
                bottomSheetDialog,
                it
            )
        }
        rvCategory?.layoutManager = LinearLayoutManager(context)
        adapter = CategoryAdapter(context, categories)
        rvCategory?.adapter = adapter

        bottomSheetDialog.show()
    }

    private fun dismissSheet(bottomSheetDialog: BottomSheetDialog, view: View) {
        bottomSheetDialog.dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable?) {
        // The message may be null when e or its localized message is null.
        super.onError(e)
        showError(e?.localizedMessage)
    }

    override fun onFailureResponse(failureResponse: FailureResponse) {
        super.onFailureResponse(failureResponse)
        showError(failureResponse.message)
    }

    /**
     * The progress bar and keep-screen-on state toggle together, so each started load that later
     * reports false restores both.
     */
    override fun onLoadingChanged(loading: Boolean) {
        super.onLoadingChanged(loading)
        if (loading) {
            mProgressBar.visibility = View.VISIBLE
            keepScreenOn()
        } else {
            mProgressBar.visibility = View.GONE
            clearKeepScreenOn()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_text_question)
        val window = window
        // This must be set before initViews, because showCategorySheet reads context.
        this.context = this

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window.setStatusBarColor(Color.WHITE)
        window.getDecorView().setSystemUiVisibility(8192)
        // The view model must be set up first, because initViews calls mViewModel.loadCategories
        // and the field is lateinit.
        initViewModel()
        initViews()
        KeyboardVisibilityUtils.setKeyboardVisibilityListener(this
        ) { aboolean -> updateButtonHolder(aboolean) }
    }

}
