/*
 * Shows a paged list of lab requests and acts on taps inside each row. A tap can open the report
 * in a web view, download the test file, or open the detail page through the injected presenter.
 * The presenter is injected in onCreate and attached in onViewCreated, and the LabResultsView
 * callbacks fill the adapter and push detail pages. Downloads pass a storage permission check
 * through EasyPermissions. The URL, index and selected row are held in fields so the grant
 * callback can finish a download later, and DownloadManager saves the file to the public Downloads
 * folder.
 */
package com.fenmetor.livia.view.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.LabResultsView;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.LabOrdersPresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.LabRequestListCustomerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LabRequestListCustomerFragment extends BaseListWistWithPaginationFragment
        implements LabResultsView, EasyPermissions.PermissionCallbacks {

    private static final String TAG = LabReportDetailPageCustomerFragment.class.getSimpleName();

    private LabRequestListCustomerAdapter adapter;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @Inject
    LabOrdersPresenter mPresenter;
    /**
     * Set by the download button handler and read by enqueueDownload to build the saved file name,
     * so it must be non-null before any download starts.
     */
    private LabResponseModel selectedModel;
    /**
     * Remembered, with downloadUrl, by downloadWithPermission so that onPermissionsGranted can
     * resume the same download after the system permission dialog.
     */
    private int testIndex;
    private String downloadUrl;

    /**
     * Stores url and index before the check so the grant callback can pick them up when permission
     * is missing. If permission is already held, the download starts at once. Request code 124
     * identifies this request.
     */
    private void downloadWithPermission(String url, int i) {
        downloadUrl = url;
        testIndex = i;
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            enqueueDownload(url, i);
        } else {
            getFragment();
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again), 124, perms);
        }
    }

    private void enqueueDownload(String url, int i) {

        // The URL is resolved by ImageLoader.resolveImageUrl before parsing, while the file name
        // and MIME type below are taken from the unresolved url.
        Uri downloadUri = Uri.parse(ImageLoader.resolveImageUrl(url));
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // One-based index used only in the file name; the notification title stays fixed.
        String title = "" + (i + 1);
        request.setTitle(" Tests Request Downloaded");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Example: test name CBC, index 0 and a url ending in .pdf save as CBCReport1.pdf in the
        // public Downloads folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, selectedModel.getTestName() + "Report" + title + "." + getFileExtension
                (url));
        request.setMimeType(getMimeType(url));
        downloadManager.enqueue(request);
    }

    public static String getFileExtension(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        Log.d("extension", extension);
        return extension;
    }

    /**
     * Returns null when MimeTypeMap does not know the extension, and the request is then enqueued
     * with a null MIME type.
     */
    public static String getMimeType(String url) {

        String extension = MimeTypeMap.getFileExtensionFromUrl(url);

        String mimeType = null;
        if (extension != null) {

            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }


    /**
     * Finds an existing instance by the class simple name tag, which matches getFragmentTag, and
     * creates a new one only if none is registered.
     */
    public static BaseFragment getOrCreate(FragmentManager manager) {
        BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(LabRequestListCustomerFragment.class.getSimpleName());
        return fragment == null ? new LabRequestListCustomerFragment() : fragment;
    }

    private void openWebView(String url) {
        BaseFragment labWebViewFragment = LabListWebViewFragment.newInstance(getFragmentManager(), url);
        replaceFragment(labWebViewFragment, true, false);
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // The settings dialog appears only when the system will no longer show a rationale and
        // EasyPermissions reports a permanent denial. A plain denial does nothing and leaves the
        // pending downloadUrl in place.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setTitle(getString(R.string.title_settings_dialog))
                        .setRationale(getString(R.string.rationale_ask_again))
                        .setPositiveButton(getString(R.string.menu_item_settings_title))
                        .setNegativeButton(getString(R.string.cancel))
                        .setRequestCode(123)
                        .build()
                        .show();
            }

        }

    }

    @Override
    protected void setupListeners() {
        // Built here, so getAdapter returns null until setupListeners has run. Clicks are routed
        // by the id of the tapped view.
        this.adapter = new LabRequestListCustomerAdapter(1, new BaseRecyclerAdapter.ItemClickListener<LabResponseModel>() {
            @Override
            public void onItemClick(LabResponseModel item, View view, String mode) {
                switch (view.getId()) {
                    case R.id.button_view_report:
                        openWebView(item.getLabListUrl());
                        break;
                    case R.id.button_download_test:

                        // Must be set before downloadWithPermission, since enqueueDownload reads
                        // the test name from it.
                        selectedModel = item;
                        if (!TextUtils.isEmpty(selectedModel.getTestFileUrl())) {
                            downloadWithPermission(ImageLoader.isValidUrl(selectedModel.getTestFileUrl()) ? selectedModel.getTestFileUrl() :
                                    "https://admin.health.example" + selectedModel.getTestFileUrl(), 0);
                        } else {
                            Toast.makeText(getContext(), getString(R.string.we_are_not_able_to_precess_your_request), Toast.LENGTH_LONG).show();
                        }
                        break;
                    default:
                        // Any other tap marks the item as viewed with the string 1 before the
                        // presenter opens it.
                        item.setRequestViewedByPatient("1");
                        mPresenter.openResult(item);
                        break;
                }

            }
        });
        mRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public String getFragmentTag() {
        return LabRequestListCustomerFragment.class.getSimpleName();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
        // Resumes with the values saved by downloadWithPermission; requestCode is not checked.
        enqueueDownload(downloadUrl, testIndex);
    }

    @Override
    protected boolean isActionBarVisible() {
        return true;
    }

    @Override
    public int getTitleRes() {

        // Role value 4 gets the medical requests title; every other role gets the lab request
        // title.
        if (Defaults.USER_ROLE == 4) {
            return R.string.medical_requests_title;
        } else {
            return R.string.lab_request_txt;
        }
    }

    @Override
    protected PagedListPresenter getPresenter() {
        return mPresenter;
    }


    @Override
    public void onErrorMessage(String error) {

    }

    @Override
    public void showLabResult(LabResponseModel response) {
        replaceFragment(LabReportDetailPageCustomerFragment.newInstance(getFragmentManager(), response), true, false);
    }

    @Override
    public String getEntityName() {
        return "doctors_book";
    }

    @Override
    public String getSearchText() {
        return null;
    }

    @Override
    public void showLabResults(List<LabResponseModel> responses) {

        adapter.setItems(responses);
        // Uses the adapter's count after setItems to decide whether the empty-list message is
        // shown.
        if (adapter.getItemCount() > 0) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(getString(R.string.no_lab_reports_found));
            tvMessage.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lab_request_list_customer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected here so mPresenter exists before onViewCreated attaches this view.
        BaseApplication.getAppComponent().injectLabRequestListCustomer(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onConfirmed() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hideShadow();
        mPresenter.attachView(this);
    }
}
