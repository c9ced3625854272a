/*
 * Describes the countries_list table: its CREATE statement, its column names, a select-all query,
 * a mapper that turns a cursor row into a Country, and a builder that fills ContentValues for
 * inserts, either field by field or from a CountryDTO. The builder writes the same column
 * constants that the schema and the mapper read, so renaming a constant changes all three at once.
 */
package com.fenmetor.livia.model.db.tables;

import android.content.ContentValues;
import android.database.Cursor;

import com.fenmetor.livia.model.db.CursorReader;
import com.fenmetor.livia.model.dto.CountryDTO;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.StringUtils;

public abstract class CountryTable {

    public static final String TABLE_NAME = "countries_list";

    /**
     * Every column is NOT NULL, so an insert must supply all eight values; _id is not generated
     * here but comes from the caller, for example from the DTO.
     */
    public static final String TABLE_SCHEMA =
            "CREATE TABLE " + TABLE_NAME +
                    "(" +
                    CountryTable.ID + " INTEGER NOT NULL PRIMARY KEY," +
                    CountryTable.NAME + " TEXT NOT NULL," +
                    CountryTable.COUNTRY_CODE + " TEXT NOT NULL," +
                    CountryTable.PHONE_COUNTRY_CODE + " TEXT NOT NULL," +
                    CountryTable.CURRENCY_SYMBOL + " TEXT NOT NULL," +
                    CountryTable.DEFAULT_CURRENCY + " TEXT NOT NULL," +
                    CountryTable.DIGITS_PHONE_NUMBER + " INTEGER NOT NULL," +
                    CountryTable.FLAG + " TEXT NOT NULL" +
                    ")";

    public static final String ID = "_id";
    public static final String NAME = "name";
    public static final String COUNTRY_CODE = "country_code";
    public static final String PHONE_COUNTRY_CODE = "phone_country_code";
    public static final String FLAG = "flag";
    public static final String DIGITS_PHONE_NUMBER = "digits_phone_number";
    public static final String DEFAULT_CURRENCY = "DEFAULT_CURRENCY";
    public static final String CURRENCY_SYMBOL = "CURRENCY_SYMBOL";

    public static String selectAllQuery = "SELECT * FROM " + TABLE_NAME;


    /**
     * Reads the current row only, so the caller moves the cursor. Country.create receives the
     * default currency before the currency symbol, the reverse of the schema's column order, so
     * columns are matched by name and not by position.
     */
    public static rx.functions.Func1<Cursor, Country> countryMapper = cursor ->
            Country.create(CursorReader.readLong(cursor, ID),
                    CursorReader.readString(cursor, NAME),
                    CursorReader.readString(cursor, COUNTRY_CODE),
                    CursorReader.readString(cursor, PHONE_COUNTRY_CODE),
                    CursorReader.readString(cursor, DEFAULT_CURRENCY),
                    CursorReader.readString(cursor, CURRENCY_SYMBOL),
                    CursorReader.readInt(cursor, DIGITS_PHONE_NUMBER),
                    CursorReader.readString(cursor, FLAG));

    /**
     * Collects the column values for one row into a single ContentValues; each setter overwrites
     * its key and returns the builder for chaining.
     */
    public static final class CountryValuesBuilder {
        private final ContentValues values = new ContentValues();

        public CountryValuesBuilder id(long id) {
            values.put(CountryTable.ID, id);
            return this;
        }

        public CountryValuesBuilder name(String name) {
            values.put(CountryTable.NAME, name);
            return this;
        }

        public CountryValuesBuilder countryCode(String countryCode) {
            values.put(CountryTable.COUNTRY_CODE, countryCode);
            return this;
        }

        public CountryValuesBuilder phoneCountryCode(String phoneCountryCode) {
            values.put(CountryTable.PHONE_COUNTRY_CODE, phoneCountryCode);
            return this;
        }

        public CountryValuesBuilder flag(String flag) {
            values.put(CountryTable.FLAG, flag);
            return this;
        }

        public CountryValuesBuilder digitsPhoneNumber(String digitsPhoneNumber){
            values.put(CountryTable.DIGITS_PHONE_NUMBER, digitsPhoneNumber);
            return this;
        }

        public CountryValuesBuilder defaultCurrency(String defaultCurrency) {
            // A value that StringUtils.isEmpty reports as empty is stored as "", which keeps the
            // NOT NULL column satisfied when the DTO has no currency.
            if (StringUtils.isEmpty(defaultCurrency)) defaultCurrency = "";
            values.put(CountryTable.DEFAULT_CURRENCY, defaultCurrency);
            return this;
        }

        public CountryValuesBuilder currencySymbol(String currencySymbol){
            if (StringUtils.isEmpty(currencySymbol)) currencySymbol = "";
            values.put(CountryTable.CURRENCY_SYMBOL, currencySymbol);
            return this;
        }

        /**
         * Sets all eight columns, so the result meets the schema's NOT NULL rules provided the
         * DTO's other fields are non-null.
         */
        public CountryValuesBuilder fromDto(CountryDTO countryDTO) {
            return id(countryDTO.getId())
                    .name(countryDTO.getName())
                    .countryCode(countryDTO.getCountryCode())
                    .phoneCountryCode(countryDTO.getPhoneCountryCode())
                    .digitsPhoneNumber(countryDTO.getDigitsPhoneNumber())
                    .defaultCurrency(countryDTO.getDefaultCurrency())
                    .currencySymbol(countryDTO.getCurrencySymbol())
                    .flag(countryDTO.getFlag());
        }

        /**
         * Returns the builder's own instance rather than a copy, so setters called afterwards
         * change the ContentValues already handed out.
         */
        public ContentValues toContentValues() {
            return values;
        }
    }
}
