/*
 * Shows a paged list of imaging requests to the customer. Loading goes through the injected
 * ImagingPresenter, and results come back through showImagingList. The click handler routes row
 * taps by the clicked view's id: a web view for the report, a download guarded by a
 * storage-permission check, or details through the presenter. For details, the item is first
 * marked as viewed by the patient. The presenter is injected in onCreate and attached in
 * onViewCreated. The adapter is built in setupListeners and stays null until then. The url and
 * position of a pending download live in fields so the permission callback can resume it.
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
import com.fenmetor.livia.contract.ImagingView2;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.presenter.ImagingPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.ImageRequestListCustomerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ImageRequestListCustomerFragment extends BaseListWistWithPaginationFragment implements ImagingView2, EasyPermissions.PermissionCallbacks {
    private static final String logTag = LabReportDetailPageCustomerFragment.class.getSimpleName();

    @Inject
    ImagingPresenter mPresenter;

    /**
     * Built in setupListeners with mode argument 1; null until then, which is also what getAdapter
     * returns before that.
     */
    private ImageRequestListCustomerAdapter adapter;
    /**
     * Holds the item whose download button was tapped; startDownload takes the test name for the
     * file from it.
     */
    private ImagingResponseModel selectedImaging;

    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * Kept so a download blocked on the permission prompt can be replayed by onPermissionsGranted.
     */
    private String downloadUrl;
    private int downloadPosition;

    /**
     * Records url and position first, then either downloads at once when WRITE_EXTERNAL_STORAGE is
     * held or asks for it with request code 124. In the second case the download resumes from the
     * stored fields once the permission is granted.
     */
    private void requestDownload(String url, int position) {
        this.downloadUrl = url;
        this.downloadPosition = position;
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this.getActivity(), perms)) {
            startDownload(url, position);
        } else {
            this.getFragment();
            EasyPermissions.requestPermissions(this, this.getString(R.string.rationale_ask_again), 124, perms);
        }
    }

    /**
     * Resolves the url through ImageLoader and enqueues a DownloadManager request allowed on Wi-Fi
     * or mobile data, with a notification shown on completion. The file lands in public Downloads
     * as test name + "Report" + (position + 1) + "." + extension. For example, "X-Ray", position 0
     * and a ".jpg" url give "X-RayReport1.jpg".
     */
    private void startDownload(String url, int position) {

        Uri uri = Uri.parse(ImageLoader.resolveImageUrl(url));
        DownloadManager downloadmanager = (DownloadManager) this.getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // The only caller passes position 0, so the number in the file name comes out as "1".
        String test = "" + (position + 1);
        request.setTitle(" Tests Request Downloaded");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The extension and MIME type are taken from the url before resolution, not from the
        // resolved Uri.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, selectedImaging.getTestName() + "Report" + test + "." + getFileExtension(url));
        request.setMimeType(getMimeType(url));
        downloadmanager.enqueue(request);

    }

    /**
     * Extracts the extension from the url with MimeTypeMap, for example "pdf" from ".../scan.pdf",
     * for the saved file name.
     */
    public static String getFileExtension(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        Log.d("extension", extension);
        return extension;
    }

    /**
     * Looks up the MIME type registered for the url's extension, for example "jpg" to
     * "image/jpeg". It returns null when there is no extension or no mapping.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Returns the instance already registered under this class's simple name if there is one,
     * otherwise a new, unattached fragment.
     */
    public static BaseFragment getOrCreate(FragmentManager fragmentManager) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ImageRequestListCustomerFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ImageRequestListCustomerFragment();
        }
        return fragment;
    }

    @Override
    public String getSearchText() {
        return null;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Ignores the request code and resumes the download stored by requestDownload.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(logTag, "onPermissionsGranted:" + requestCode + ":" + perms.size());
        this.startDownload(this.downloadUrl, this.downloadPosition);

    }

    /**
     * When no rationale should be shown and a permission was permanently denied, this opens an
     * app-settings dialog with request code 123. Any other denial only logs, and the download is
     * dropped.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(logTag, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {

            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this).setTitle(this.getString(R.string.title_settings_dialog)).setRationale(this.getString(R.string.rationale_ask_again)).setPositiveButton(this.getString(R.string.menu_item_settings_title)).setNegativeButton(this.getString(R.string.cancel)).setRequestCode(123).build().show();
            }

        }

    }

    @Override
    protected void setupListeners() {
        adapter = new ImageRequestListCustomerAdapter(1, new BaseRecyclerAdapter.ItemClickListener<ImagingResponseModel>() {
            @Override
            public void onItemClick(ImagingResponseModel item, View view, String sender) {
                // Dispatches on the id of the view that was tapped inside the row, not on the row
                // position.
                switch (view.getId()) {


                    case R.id.button_view_report:
                        openReportWebView(item.getimagingListUrl());
                        break;

                    case R.id.button_download_test:
                        selectedImaging = item;

                        // An empty file url shows a toast. A url that ImageLoader.isValidUrl
                        // rejects gets the backend host prepended before downloading.
                        if (!TextUtils.isEmpty(item.getTestFileUrl())) {
                            ImageRequestListCustomerFragment.this.requestDownload(ImageLoader.isValidUrl(item.getTestFileUrl()) ? item.getTestFileUrl() : "https://backend.example" + item.getTestFileUrl(), 0);
                        } else {
                            Toast.makeText(getContext(), getString(R.string.we_are_not_able_to_precess_your_request), Toast.LENGTH_LONG).show();
                        }
                        break;


                    default:
                        // The item is flagged as viewed with "1" before the presenter handles it,
                        // so the presenter receives the updated flag.
                        item.setRequestViewedByPatient("1");
                        mPresenter.showImaging(item);
                        break;
                }

            }
        });

        // mRecyclerView is provided by the base class; it must be bound before setupListeners
        // runs.
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public String getFragmentTag() {
        return ImageRequestListCustomerFragment.class.getSimpleName();
    }

    @Override
    public String getEntityName() {
        return "doctors_book";
    }

    @Override
    protected boolean isActionBarVisible() {
        return true;
    }

    @Override
    protected PagedListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lab_request_list_customer;
    }

    @Override
    public int getTitleRes() {
        return R.string.medical_requests_title;
    }

    @Override
    public void onErrorMessage(String error) {

    }

    /**
     * Replaces the list and then shows the message view only when the adapter holds no items, with
     * the empty-state icon and the no-reports text.
     */
    @Override
    public void showImagingList(List<ImagingResponseModel> list) {
        adapter.setItems(list);
        if (adapter.getItemCount() > 0) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_state, 0, 0);
            tvMessage.setText(getString(R.string.no_imaging_reports_found));
            tvMessage.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // The generated binding fills the base class views through its parent constructor and then
        // tvMessage.
        ButterKnife.bind(this, view);
    }

    @Override
    public void showImagingDetails(ImagingResponseModel imagingResponseModel) {
        // Presenter callback after a plain row tap; it opens the customer detail page for the
        // entry.
        replaceFragment(ImagingReportDetailPageCustomerFragment.newInstance(getFragmentManager(), imagingResponseModel), true, false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here makes mPresenter available before onViewCreated attaches the view.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideShadow();
        // Attached after base setup so that presenter callbacks find the list and message views
        // ready.
        mPresenter.attachView(this);

    }

    @Override
    public void onConfirmed() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Replaces the current fragment with a reused or new web view fragment showing the url.
     */
    private void openReportWebView(String url) {
        replaceFragment(ImagingListWebViewFragment.findOrCreate(getFragmentManager(), url), true, false);
    }
}
