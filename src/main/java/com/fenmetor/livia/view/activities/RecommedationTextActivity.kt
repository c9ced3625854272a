/*
 * Collects a category and text, checks them, then posts through RecommendedTextViewModel and
 * closes on success. Categories are fetched lazily: opening the picker with an empty list asks the
 * view model to load them, and the category observer stores the result and opens the picker again.
 * The picker's adapter, kept in a field, supplies the selected position that becomes
 * chosenCategory when Next is tapped. post reads only chosenCategory and the text field.
 */
package com.fenmetor.livia.view.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.antalika.doctor.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenmetor.livia.adapter.CategoryAdapter
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.ui.base.BaseActivity2
import com.fenmetor.livia.view.models.Category2
import com.fenmetor.livia.view.viewmodels.RecommendedTextViewModel

/**
 * A doctor writes a text recommendation: picks a category from the blog categories and types the
 * text. The posted recommendation goes back under "QUESTION_DATA" with result code 124.
 */
class RecommedationTextActivity : BaseActivity2() {

    private lateinit var viewModel: RecommendedTextViewModel
    private lateinit var progressBar: ProgressBar
    private lateinit var etDes: EditText
    private lateinit var tvCategory: TextView
    private var adapter: CategoryAdapter? = null
    private var categories = ArrayList<Category2>()
    private var chosenCategory: Category2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_text_question)
        progressBar = findViewById(R.id.progress_bar)
        etDes = findViewById(R.id.et_des)
        etDes.setHint(R.string.recommendation_text_hint)
        tvCategory = findViewById(R.id.tv_selected_category)
        // A recommendation has no title and no anonymity.
        findViewById<EditText>(R.id.et_title).visibility = View.GONE
        findViewById<CheckBox>(R.id.cb_anonymous).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }
        findViewById<View>(R.id.ll_search).setOnClickListener { showCategorySheet() }
        findViewById<TextView>(R.id.tv_post).setOnClickListener { post() }
        viewModel = ViewModelProvider(this).get(RecommendedTextViewModel::class.java)
        viewModel.setObservers(errorObserver, failureResponseObserver, loadingStateObserver)
        viewModel.categoryObserver?.observe(this) { response ->
            response.categoryData?.categories?.let {
                categories = it
                // An empty list from the server leaves categories empty, so the picker stays
                // closed and the next tap loads again.
                if (it.isNotEmpty()) showCategorySheet()
            }
        }
        viewModel.recommendedTextObserver?.observe(this) { response ->
            if (response.isSuccess == true) {
                setResult(124, Intent().putExtra("QUESTION_DATA", response.data))
                finish()
            }
        }
    }

    private fun selectedCategory(): Category2? {
        // With no adapter yet the position is -1; the bounds check turns any position outside
        // categories into null, for example position 3 of 3 categories.
        val position = adapter?.selectedPosition ?: -1
        return if (position >= 0 && position < categories.size) categories[position] else null
    }

    private fun showCategorySheet() {
        if (categories.isEmpty()) {
            viewModel.loadCategories()
            return
        }
        val dialog = BottomSheetDialog(this, R.style.WideDialog)
        dialog.setContentView(R.layout.bottom_sheet_dialog_with_search_category)
        val rvCategory = dialog.findViewById<RecyclerView>(R.id.rv_category)
        rvCategory?.layoutManager = LinearLayoutManager(this)
        // A new adapter is made on each opening and replaces the field, so selectedCategory reads
        // the sheet now shown.
        adapter = CategoryAdapter(this, categories)
        rvCategory?.adapter = adapter
        dialog.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tv_next)?.setOnClickListener {
            // Tapping Next with nothing selected sets chosenCategory to null and clears the shown
            // name.
            chosenCategory = selectedCategory()
            tvCategory.text = chosenCategory?.name
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun post() {
        val category = chosenCategory
        val text = etDes.text.toString().trim()
        when {
            // Checks run in this order and only the first failure is shown; a category without a
            // categoryId counts as unselected, which is why the !! below cannot throw.
            category?.categoryId == null -> showError("Please select the category from list")
            TextUtils.isEmpty(text) -> showError("Please enter the recommendation")
            // Offline, the dialog's listener does nothing, so the user must tap Post again.
            !isNetworkAvailable() -> showMessageDialog(getString(R.string.check_internet_blog), ToggleListener { }, true)
            else -> viewModel.createRecommendation(category.categoryId!!, text)
        }
    }

    override fun onLoadingChanged(aBoolean: Boolean) {
        super.onLoadingChanged(aBoolean)
        progressBar.visibility = if (aBoolean) View.VISIBLE else View.GONE
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        showError(throwable?.message)
    }
}
