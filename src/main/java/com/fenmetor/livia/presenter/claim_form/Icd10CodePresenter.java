/*
 * Pages through the ICD-10 codes available for one insurance company, filtered by the current
 * search text, and shows them in an ICD10View. setFilter must supply the company id and the codes
 * already selected before loading starts, because every loaded code is compared with that list and
 * marked selected on a match. Codes with empty text are dropped from each page.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ICD10View;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ICD10CodeDTO;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.model.ICD10Code;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class Icd10CodePresenter extends PagedListPresenter {

    private List<ICD10Code> selectedCodes;
    private Long companyId;
    private List<ICD10Code> extractedCodes= new ArrayList<>();
    private ICD10View view;

    public Icd10CodePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private Observable<BaseListDTO<ICD10CodeDTO>> fetchCodes(int limit, Integer integer) {
        // The request uses the presenter's offset and filterText fields and the company id set by
        // setFilter.
        return mDataRepository.getICD10CodesForInsuranceCompany(offset, limit, filterText, companyId);
    }

    // marks codes that were already selected; codes without text are filtered out
    private Boolean selectMatchingCodes(ICD10Code code) {

        if (TextUtils.isEmpty(code.code())) {
            return false;
        }
        // Example: with "A01" already selected, a loaded "a01" is marked because the comparison
        // ignores case; selectedCodes must not be null at this point.
        for(ICD10Code selectedCode: selectedCodes){

            if(code.code().equalsIgnoreCase(selectedCode.code())){

                code.setSelected(true);
            }

        }

        return !TextUtils.isEmpty(code.code());
    }

    private void onPageLoaded(List<ICD10Code> list) {

        // Paging ends on any page that is empty after null and empty-text codes are removed.
        hasMore = list.size() > 0;
        loading = false;
    }

    private void showCodes(List<ICD10Code> list) {

        view.showDiagnosisCodes(list);

        getBaseView().dismissProgressDialog();
    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);

        // After a 100 ms delay the page is fetched, nulls are removed, and each DTO is mapped to
        // ICD10Code and passed through selectMatchingCodes. The result is delivered as one list on
        // the UI thread, and errors go to the presenter itself.
        loadSubscription = Observable.just(1)
                .delay(100, TimeUnit.MILLISECONDS)
                .flatMap(integer -> fetchCodes(limit, integer))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .filter(new Func1<ICD10CodeDTO, Boolean>() {
                    @Override
                    public Boolean call(ICD10CodeDTO icd10CodeDTO) {

                        return icd10CodeDTO != null;
                    }
                })
                .map(ICD10CodeDTO.MAP)
                .filter(code -> selectMatchingCodes(code))
                .toList()
                .observeOn(mUIThread)
                .doOnNext((List<ICD10Code> list) -> onPageLoaded(list))
                .subscribe(list -> showCodes(list), this);
    }

    @Override
    protected void clearItems() {

    }

    @Override
    public BaseView getBaseView() {
        return view;
    }

    public void setFilter(Long companyId, Integer insuranceId, List<ICD10Code> selectedCodes) {
        this.companyId = companyId;
        this.selectedCodes = selectedCodes;
    }


    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ICD10View) view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
