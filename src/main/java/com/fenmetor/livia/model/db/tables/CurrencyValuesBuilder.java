/*
 * Fills ContentValues for one currency_list row; the literal keys _id, name and symbol must match
 * the columns in that table's CREATE statement, and fromDto sets all three NOT NULL columns from a
 * CurrencyDTO.
 */
package com.fenmetor.livia.model.db.tables;

import android.content.ContentValues;

import com.fenmetor.livia.model.dto.CurrencyDTO;

public final class CurrencyValuesBuilder {
    private final ContentValues values = new ContentValues();

    public CurrencyValuesBuilder name(String name) {
        values.put("name", name);
        return this;
    }

    public CurrencyValuesBuilder symbol(String symbol) {
        values.put("symbol", symbol);
        return this;
    }

    public CurrencyValuesBuilder id(long id) {
        values.put("_id", id);
        return this;
    }

    public CurrencyValuesBuilder fromDto(CurrencyDTO currencyDTO) {
        return id(currencyDTO.getId())
                .name(currencyDTO.getName())
                .symbol(currencyDTO.getSymbol());
    }

    public ContentValues toContentValues() {
        return values;
    }
}
