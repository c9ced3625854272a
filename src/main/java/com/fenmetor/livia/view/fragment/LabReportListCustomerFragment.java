/*
 * Lists a customer's lab reports with actions on each row: open the lab list page, download the
 * report file, or open the report's detail screen. The base list fragment gets the adapter and the
 * injected LabResultsPresenter through getAdapter and getPresenter. The presenter delivers reports
 * through showLabResults and a chosen report through showLabResult, which opens
 * LabReportDetailPageCustomerFragment. Downloads use the same storage-permission flow as the
 * detail screen: requestDownload saves pendingUrl and pendingIndex, and onPermissionsGranted
 * resumes startDownload, which names the file after selectedReport.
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.LabResultsView;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.LabResultsPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.LabRequestListCustomerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LabReportListCustomerFragment extends BaseListWistWithPaginationFragment implements LabResultsView, EasyPermissions.PermissionCallbacks
{

    private static final String logTag = LabReportDetailPageCustomerFragment.class.getSimpleName();
    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * Created in setupListeners; getAdapter returns null until then.
     */
    private LabRequestListCustomerAdapter adapter;
    @Inject
    LabResultsPresenter mPresenter;
    private String pendingUrl;
    private int pendingIndex;
    /**
     * Report whose download button was tapped last; startDownload reads its test name, so it must
     * be set before requestDownload.
     */
    private LabResponseModel selectedReport;

    @Override
    public String getFragmentTag() {
        return LabReportListCustomerFragment.class.getSimpleName();
    }

    @Override
    public int getTitleRes() {
        return R.string.medical_reports_title;
    }

    @Override
    public String getEntityName() {
        return "doctors_book";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lab_request_list_customer;
    }

    /**
     * The URL and index are saved first so a download held back for the permission prompt can be
     * replayed from onPermissionsGranted.
     */
    private void requestDownload (String url, int index) {
        pendingUrl = url;
        pendingIndex = index;

        String [] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions (getActivity(), perms)){
            startDownload (url, index);
        }
        else{
            getFragment();
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again),
                    124, perms);
        }
    }

    /**
     * The title is fixed. The file name is the selected report's test name, "Report", the index
     * plus one, then the extension. Row taps always pass index 0, so test "Lipid" with a ".pdf"
     * URL gives "LipidReport1.pdf" in Downloads.
     */
    private void startDownload (String url, int index) {
        Uri uri = Uri.parse(ImageLoader.resolveImageUrl(url));

        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

        String mUri = url;
        String mimeString = this.getMimeType(mUri);

        String number = "" + (index+1);
        request.setTitle(" Tests Request Downloaded");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,  selectedReport.getTestName() + "Report" +number+ "." + getFileExtension(url));
        request.setMimeType(mimeString);
        downloadManager.enqueue(request);
    }

    /**
     * Extension from the URL's last path segment without the dot, query dropped, e.g. "a.pdf?v=2"
     * gives "pdf".
     */
    public static String getFileExtension(String fileName) {
        String type = MimeTypeMap.getFileExtensionFromUrl(fileName);
        Log.d("extension", type);
        return type;

    }

    /**
     * Turns the URL's extension into a MIME type, or null when the extension is not known.
     */
    public static String getMimeType(String url) {
        String mimeType = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    extension);
        }
        return mimeType;
    }


    /**
     * Returns the fragment already registered under this class's simple name, if there is one, so
     * the manager does not get a second list; otherwise it creates a new one.
     */
    public static BaseFragment findOrCreate (FragmentManager manager) {
        BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(LabReportListCustomerFragment. class.getSimpleName());
        return fragment != null ? fragment : new LabReportListCustomerFragment();
    }

    /**
     * Opens the page in LabListWebViewFragment in place of this list.
     */
    private void openLabListWebView (String webUrl) {
        replaceFragment(LabListWebViewFragment.newInstance(getFragmentManager(), webUrl), true, false);
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onViewBound(View v) {
        // The base setup runs before ButterKnife binds tvMessage.
        super.onViewBound(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideShadow();
        // The presenter is attached only once the view exists, because its callbacks touch the
        // adapter and tvMessage.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Returns null, so no search text is supplied to the list.
     */
    @Override
    public String getSearchText() {
        return null;
    }

    /**
     * Beyond logging, it only offers the settings dialog when the permission is permanently denied
     * and no rationale would show; otherwise the pending download is not started.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d(logTag, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.

        if (!ActivityCompat.shouldShowRequestPermissionRationale ( getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE )
                && EasyPermissions.somePermissionPermanentlyDenied (this, perms)) {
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

    @Override
    protected boolean isActionBarVisible() {
        // Keeps the action bar shown for this list.
        return true;
    }

    @Override
    protected PagedListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void setupListeners() {
        // The view-report button opens the lab list URL, the download button downloads the report
        // file, and a click on any other view asks the presenter to open the report.
        adapter = new LabRequestListCustomerAdapter(0,
                new BaseRecyclerAdapter.ItemClickListener<LabResponseModel>() {
                    @Override
                    public void onItemClick (LabResponseModel item, View view, String type) {
                        int id = view.getId();
                        switch (id) {
                            case R.id.button_view_report://view lab url

                                openLabListWebView(item.getLabListUrl());
                                break;

                            case R.id.button_download_test://lab report download
                                selectedReport = item;
                                if (!TextUtils.isEmpty(item.getTestFileUrl())) {
                                    // selectedReport is set just before this. A relative path
                                    // rejected by ImageLoader.isValidUrl gets a fixed host prefix,
                                    // and an empty file URL shows a toast instead of downloading.
                                    requestDownload(ImageLoader.isValidUrl(item.getTestFileUrl()) ? item.getTestFileUrl() : "https://admin.healthapp.example" + item.getTestFileUrl(), 0);
                                } else {
                                    Toast.makeText(getContext(), getString(R.string.we_are_not_able_to_precess_your_request), Toast.LENGTH_LONG).show();
                                }

                                break;

                            default:
                                mPresenter.openResult (item);
                                break;
                        }
                    }
                });


        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d (logTag, "onPermissionsGranted:" + requestCode + ":"
                + perms.size ());
        startDownload (pendingUrl, pendingIndex);
    }

    /**
     * Opens the detail screen for the chosen report through its newInstance arguments.
     */
    @Override
    public void showLabResult (LabResponseModel labResult) {
        replaceFragment(LabReportDetailPageCustomerFragment.newInstance(getFragmentManager(),labResult), true, false);
    }

    /**
     * After the list goes to the adapter, the message is hidden if the adapter holds any item;
     * otherwise it shows the no-reports text.
     */
    @Override
    public void showLabResults (List<LabResponseModel> labReports) {
        adapter.setItems(labReports);

        if (adapter.getItemCount() > 0) {
            tvMessage.setVisibility(View.GONE);
        }else {
            tvMessage.setText(getString(R.string.no_lab_reports_found));
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Error messages produce no output on this screen.
     */
    @Override
    public void onErrorMessage(String errorMsg) {
    }

    /**
     * Confirmation has no effect here.
     */
    @Override
    public void onConfirmed() {
    }
}
