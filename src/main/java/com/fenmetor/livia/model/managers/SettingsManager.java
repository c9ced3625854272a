/*
 * Replaces the countries, insurance-company and currency tables with the lists passed in, and
 * serves the country list as a live query. Each save chain first deletes the old rows, then opens
 * a BriteDatabase transaction kept in the shared transaction field. It inserts every item with
 * CONFLICT_REPLACE, marks the transaction successful and ends it. saveCountries does this twice:
 * one transaction for the countries and a second for the insurance companies nested in each
 * country. An insert that throws ends the open transaction without marking it successful and
 * rethrows, so the error reaches the subscriber.
 */
package com.fenmetor.livia.model.managers;

import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.db.tables.CountryTable;
import com.fenmetor.livia.model.db.tables.CurrencyValuesBuilder;
import com.fenmetor.livia.model.db.tables.InsuranceCompanyValuesBuilder;
import com.fenmetor.livia.model.dto.CountryDTO;
import com.fenmetor.livia.model.dto.CurrencyDTO;
import com.fenmetor.livia.model.dto.InsuranceCompanyDTO;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.DebugLog;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class SettingsManager {
    @Inject
    BriteDatabase mDatabase;

    /**
     * Injection runs here, before mDatabase is used by any method.
     */
    public SettingsManager() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Emits all countries now and again after every change to countries_list.
     */
    public Observable<List<Country>> getCountries() {
        return mDatabase
                .createQuery("countries_list", CountryTable.selectAllQuery)
                .mapToList(CountryTable.countryMapper).flatMap(new Func1<List<Country>, Observable<List<Country>>>() {
                    @Override
                    public Observable<List<Country>> call(List<Country> countries) {
                        return Observable.just(countries);
                    }
                });
    }

    /**
     * Shared by both save chains. It is set when a transaction begins and read by the insert error
     * paths and the end steps, so within one chain the begin step must run before any insert and
     * the end step after all of them.
     */
    private BriteDatabase.Transaction transaction;

    /**
     * All steps run at subscription in this order: delete old currencies, log, begin the
     * transaction, insert each currency, end it. The delete runs before the transaction opens, so
     * it is not undone when an insert fails. The emitted list holds the currencies that were
     * inserted.
     */
    public Observable<List<CurrencyDTO>> saveCurrencies(List<CurrencyDTO> currencies) {
        return Observable.just(currencies)
                .doOnNext(this::clearCurrencies)
                .doOnNext(this::logValues)
                .doOnNext(this::beginTransaction)
                .doOnNext(this::logSaveCurrencies)
                .flatMap(Observable::from)
                .doOnNext(this::insertCurrency)
                .toList()

                .doOnNext(this::endCurrencyTransaction);

    }

    public Observable<Boolean> saveCountries(List<CountryDTO> countries) {
        return Observable.just(countries)
                .doOnNext(new Action1<List<CountryDTO>>() {
                    @Override
                    public void call(List<CountryDTO> countryDTOs) {
                        // Insurance companies are deleted before countries. Both deletes run
                        // outside the transactions that follow.
                        mDatabase.delete("insurance_company", null, null);
                    }
                }) //clear Insurance Company
                .doOnNext(new Action1<List<CountryDTO>>() {
                    @Override
                    public void call(List<CountryDTO> countryDTOs) {
                        mDatabase.delete("countries_list", null, null);
                    }
                }) //clear Country
                .doOnNext(new Action1<List<CountryDTO>>() {
                    @Override
                    public void call(List<CountryDTO> values) {
                        DebugLog.logInfoForObject(SettingsManager.this, "values = " + values.size());
                    }
                })
                .doOnNext(new Action1<List<CountryDTO>>() {
                    @Override
                    public void call(List<CountryDTO> dtos) {
                        // First transaction: it covers only the country inserts.
                        transaction = mDatabase.newTransaction();
                    }
                })
                .doOnNext(new Action1<List<CountryDTO>>() {
                    @Override
                    public void call(List<CountryDTO> countryDTOs) {
                        DebugLog.logInfoForObject(SettingsManager.this, "saveCountries mDatabase.newTransaction()");
                    }
                })
                .flatMap(Observable::from)
                .doOnNext(new Action1<CountryDTO>() {
                    @Override
                    public void call(CountryDTO country) {
                        try {
                            CountryTable.CountryValuesBuilder builder = new CountryTable.CountryValuesBuilder();
                            builder.fromDto(country);
                            mDatabase.insert("countries_list", builder.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
                        } catch (RuntimeException e) {
                            // Ending without markSuccessful rolls back the country inserts made so
                            // far; rethrowing sends the error to the subscriber and stops the
                            // chain.
                            transaction.end();
                            throw e;
                        }
                    }
                })
                .toList()
                .doOnNext(new Action1<List<CountryDTO>>() {
                    @Override
                    public void call(List<CountryDTO> countryDTOs) {
                        try {
                            // end() still runs when markSuccessful() throws, because the exception is only printed.
                            transaction.markSuccessful();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        transaction.end();
                        DebugLog.logInfoForObject(SettingsManager.this, "saveCountries db.endTransaction()");
                    }
                })

                .doOnNext(new Action1<List<CountryDTO>>() {
                    @Override
                    public void call(List<CountryDTO> dtos) {
                        DebugLog.logInfoForObject(SettingsManager.this, "values = " + dtos.size());
                    }
                })
                .doOnNext(new Action1<List<CountryDTO>>() {
                    @Override
                    public void call(List<CountryDTO> dtos) {
                        // The second transaction opens after the first has ended and covers the
                        // insurance companies of all countries.
                        transaction = mDatabase.newTransaction();
                    }
                })
                .doOnNext(new Action1<List<CountryDTO>>() {
                    @Override
                    public void call(List<CountryDTO> countryDTOs) {
                        DebugLog.logInfoForObject(SettingsManager.this, "saveCountries mDatabase.newTransaction()");
                    }
                })
                .flatMap(Observable::from)

                .flatMap(new Func1<CountryDTO, Observable<? extends List<InsuranceCompanyDTO>>>() {
                    @Override
                    public Observable<? extends List<InsuranceCompanyDTO>> call(CountryDTO country) {
                        // Each country's companies are inserted one by one and collected into a
                        // list, so the outer toList gathers one list per country.
                        return Observable.from(country.getInsuranceCompanies())
                                .doOnNext(new Action1<InsuranceCompanyDTO>() {
                                    @Override
                                    public void call(InsuranceCompanyDTO insCompDTO) {
                                        try {
                                            InsuranceCompanyValuesBuilder builder = new InsuranceCompanyValuesBuilder();
                                            builder.fromDto(insCompDTO);
                                            mDatabase.insert("insurance_company", builder.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
                                        } catch (RuntimeException e) {
                                            // Rolls back the insurance companies inserted in this
                                            // transaction and passes the error to the subscriber.
                                            transaction.end();
                                            throw e;
                                        }
                                    }
                                })
                                .toList();
                    }
                }) //insurance Companies
                .toList()

                .doOnNext(this::endCountryTransaction)
                .map(new Func1<List<List<InsuranceCompanyDTO>>, Boolean>() {
                    @Override
                    public Boolean call(List<List<InsuranceCompanyDTO>> insurCompDTOs) {
                        // Emits true once, after both transactions have ended. An empty country
                        // list still yields true, because each toList emits an empty list and both
                        // transactions open and close.
                        return true;
                    }
                });
    }

    /**
     * end() still runs when markSuccessful() throws, because the exception is only printed.
     */
    private void endCurrencyTransaction(List<CurrencyDTO> values) {

        // Commits the currency transaction opened by beginTransaction, together with every insert
        // made in it.
        try {
            transaction.markSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        }
        transaction.end();

        DebugLog.logInfoForObject(this, "saveCurrencies db.endTransaction()");
    }

    /**
     * A RuntimeException from insert ends the transaction without marking it successful, which
     * rolls back the currencies inserted so far, and is then rethrown to the subscriber.
     */
    private void insertCurrency(CurrencyDTO currency) {
        try {
            CurrencyValuesBuilder builder = new CurrencyValuesBuilder();
            builder.fromDto(currency);
            mDatabase.insert("currency_list", builder.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
        } catch (RuntimeException e) {
            transaction.end();
            throw e;
        }
    }

    private void logSaveCurrencies(List<CurrencyDTO> values) {
        DebugLog.logInfoForObject(this, "saveCurrencies mDatabase.newTransaction()");
    }

    private void beginTransaction(List<CurrencyDTO> values) {
        // Must run before insertCurrency, which ends this transaction if an insert fails.
        transaction = mDatabase.newTransaction();
    }

    private void logValues(List<CurrencyDTO> values) {
        DebugLog.logInfoForObject(this, "values = " + values.size());
    }

    private void clearCurrencies(List<CurrencyDTO> values) {
        // Runs before beginTransaction, so this delete is outside the transaction.
        mDatabase.delete("currency_list", null, null);
    }

    /**
     * end() still runs when markSuccessful() throws, because the exception is only printed.
     */
    private void endCountryTransaction(List<List<InsuranceCompanyDTO>> values) {

        // Commits the insurance-company transaction from saveCountries; the country transaction
        // was already ended earlier in the chain.
        try {
            transaction.markSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        }
        transaction.end();
        DebugLog.logInfoForObject(this, "saveCountries db.endTransaction()");
    }
}
