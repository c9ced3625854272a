/*
 * Maps drugs between the basket_drugs table and the Drug model. The schema, the column constants,
 * the select queries, the cursor mapper and the values builder all name the same columns, so a
 * column change must touch each of them. Enum fields are stored as integers: type as its DrugType
 * ordinal, and form and food instruction as type ids that the mapper turns back with getTypeById.
 * The builder substitutes defaults for null numbers, so a row written through fromDrug has a value
 * in every numeric column except possibly _id, which can be left for SQLite to assign.
 */
package com.fenmetor.livia.model.db.tables;

import android.content.ContentValues;
import android.database.Cursor;

import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.model.db.CursorReader;
import com.fenmetor.livia.presenter.model.Drug;

public abstract class DrugTable {

    public static final String TABLE_NAME = "basket_drugs";

    /**
     * _id is AUTOINCREMENT, so inserting a NULL id gives a new key that is never reused from
     * deleted rows; every other column is nullable.
     */
    public static final String TABLE_SCHEMA =
            "CREATE TABLE " + TABLE_NAME +
                    "(" +
                    DrugTable.ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    DrugTable.BRAND_NAME + " TEXT," +
                    DrugTable.NAME + " TEXT," +
                    DrugTable.DOSAGE + " TEXT," +
                    DrugTable.DOSAGE_UNITS + " TEXT," +
                    DrugTable.MANUFACTURER_COMPANY + " TEXT," +
                    DrugTable.DESCRIPTION + " TEXT," +
                    DrugTable.IMAGE + " TEXT," +
                    DrugTable.QUANTITY + " INTEGER," +
                    DrugTable.QUANTITY_STEP + " INTEGER," +
                    DrugTable.QUANTITY_MEASURING + " TEXT," +
                    DrugTable.TYPE + " INTEGER," +
                    DrugTable.DRUG_DOSAGE + " INTEGER," +
                    DrugTable.DRUG_FORM + " INTEGER," +
                    DrugTable.DRUG_FREQUENCY + " INTEGER," +
                    DrugTable.DRUG_DURATION + " INTEGER," +
                    DrugTable.DRUG_FOOD_INSTRUCTION + " INTEGER," +
                    DrugTable.DRUG_COMMENT + " TEXT," +
                    DrugTable.DRUG_ROUTE_OF_ADMINISTRATION + " INTEGER" +
                    ")";

    public static final String ID = "_id";
    public static final String NAME = "NAME";
    public static final String BRAND_NAME = "BRAND_NAME";
    public static final String QUANTITY = "QUANTITY";
    public static final String QUANTITY_STEP = "QUANTITY_STEP";
    public static final String QUANTITY_MEASURING = "QUANTITY_MEASURING";
    public static final String DRUG_COMMENT = "DRUG_COMMENT";
    public static final String DOSAGE = "DOSAGE";
    public static final String DOSAGE_UNITS = "DOSAGE_UNITS";
    public static final String MANUFACTURER_COMPANY = "MANUFACTURER_COMPANY";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String IMAGE = "IMAGE";
    public static final String TYPE = "TYPE";
    public static final String DRUG_DOSAGE = "DRUG_DOSAGE";
    public static final String DRUG_FORM = "DRUG_FORM";
    public static final String DRUG_FREQUENCY = "DRUG_FREQUENCY";
    public static final String DRUG_DURATION = "DRUG_DURATION";
    public static final String DRUG_FOOD_INSTRUCTION = "DRUG_FOOD_INSTRUCTION";
    public static final String DRUG_ROUTE_OF_ADMINISTRATION = "DRUG_ROUTE_OF_ADMINISTRATION";

    public static String selectAllQuery = "SELECT * FROM " + TABLE_NAME;
    /**
     * Bind the drug id as the single ? argument; for example, rawQuery(selectByIdQuery, new
     * String[]{"5"}) returns the row with _id 5, or an empty cursor.
     */
    public static String selectByIdQuery = "SELECT * FROM " + TABLE_NAME + " WHERE " + ID + " = ?";

    /**
     * Builds one Drug from the cursor's current row, so the caller must position the cursor first.
     * Enum columns are decoded here, the reverse of the builder's encoding.
     */
    public static rx.functions.Func1<Cursor,Drug> drugMapper = cursor -> {
        Drug.DrugBuilder drugBuilder = Drug.builder();
        drugBuilder.setId(CursorReader.readLong(cursor, ID));
        drugBuilder.setBrandName(CursorReader.readString(cursor, BRAND_NAME));
        drugBuilder.setName(CursorReader.readString(cursor, NAME));
        drugBuilder.setDosage(CursorReader.readString(cursor, DOSAGE));
        drugBuilder.setDosageUnits(CursorReader.readString(cursor, DOSAGE_UNITS));
        drugBuilder.setManufacturerCompany(CursorReader.readString(cursor, MANUFACTURER_COMPANY));
        drugBuilder.setDescription(CursorReader.readString(cursor, DESCRIPTION));
        drugBuilder.setImage(CursorReader.readString(cursor, IMAGE));
        // TYPE holds the DrugType ordinal, so a stored 2 becomes DrugType.values()[2]; reordering
        // or removing enum constants changes which type old rows decode to, and an ordinal past
        // the end throws ArrayIndexOutOfBoundsException.
        drugBuilder.setType(DrugType.values()[CursorReader.readInt(cursor, TYPE)]);
        // Read as a float to match the Float the builder writes, so a quantity such as 1.5 comes
        // back as 1.5.
        drugBuilder.setQuantity(CursorReader.readFloat(cursor, QUANTITY));
        drugBuilder.setQuantityStep(CursorReader.readInt(cursor, QUANTITY_STEP));
        drugBuilder.setQuantityMeasuring(CursorReader.readString(cursor, QUANTITY_MEASURING));
        drugBuilder.setComment(CursorReader.readString(cursor, DRUG_COMMENT));
        drugBuilder.setDrugDosage(CursorReader.readFloat(cursor, DRUG_DOSAGE));
        // DRUG_FORM holds a type id rather than an ordinal; getTypeById maps it back, and the
        // builder writes 1 when the form is null.
        drugBuilder.setDrugForm(DrugForm.getTypeById(CursorReader.readInt(cursor, DRUG_FORM)));
        drugBuilder.setDrugFrequency(CursorReader.readInt(cursor, DRUG_FREQUENCY));
        drugBuilder.setRouteOfAdministration(CursorReader.readInt(cursor, DRUG_ROUTE_OF_ADMINISTRATION));
        drugBuilder.setDrugDuration(CursorReader.readInt(cursor, DRUG_DURATION));
        // Uses the same id scheme as the form: fromDrug writes getTypeId(), or 1 for a null
        // instruction.
        drugBuilder.setDrugFoodInstruction(FoodInstruction.getTypeById(CursorReader.readInt(cursor, DRUG_FOOD_INSTRUCTION)));
        return drugBuilder.build();
    };

    /**
     * Collects one row's values for an insert or update; each setter overwrites its key and
     * returns the builder so calls chain.
     */
    public static final class DrugValuesBuilder {
        private final ContentValues values = new ContentValues();

        /**
         * A null id is written as NULL, which on insert lets the AUTOINCREMENT key take the next
         * value.
         */
        public DrugValuesBuilder id(Long id) {
            values.put(DrugTable.ID, id);
            return this;
        }

        public DrugValuesBuilder name(String name) {
            values.put(DrugTable.NAME, name);
            return this;
        }

        public DrugValuesBuilder brandName(String brandName) {
            values.put(DrugTable.BRAND_NAME, brandName);
            return this;
        }

        public DrugValuesBuilder quantity(Float quantity) {
            // A null quantity is stored as 0, while the other null-defaulting setters below use 1.
            if (quantity == null) quantity = 0f;
            values.put(DrugTable.QUANTITY, quantity);
            return this;
        }

        public DrugValuesBuilder quantityMeasuring(String quantityMeasuring) {
            values.put(DrugTable.QUANTITY_MEASURING, quantityMeasuring);
            return this;
        }

        public DrugValuesBuilder quantityStep(Integer quantityStep) {
            // Defaults to a step of 1 when null, so the column never holds NULL after fromDrug.
            if (quantityStep == null) quantityStep = 1;
            values.put(DrugTable.QUANTITY_STEP, quantityStep);
            return this;
        }

        public DrugValuesBuilder routeOfAdministration(Integer routeOfAdministration) {
            if (routeOfAdministration == null) routeOfAdministration = 1;
            values.put(DrugTable.DRUG_ROUTE_OF_ADMINISTRATION, routeOfAdministration);
            return this;
        }

        public DrugValuesBuilder comment(String comment) {
            values.put(DrugTable.DRUG_COMMENT, comment);
            return this;
        }

        public DrugValuesBuilder dosage(String dosage) {
            values.put(DrugTable.DOSAGE, dosage);
            return this;
        }

        public DrugValuesBuilder dosageUnits(String dosageUnits) {
            values.put(DrugTable.DOSAGE_UNITS, dosageUnits);
            return this;
        }

        public DrugValuesBuilder manufacturerCompany(String manufacturerCompany) {
            values.put(DrugTable.MANUFACTURER_COMPANY, manufacturerCompany);
            return this;
        }

        public DrugValuesBuilder description(String description) {
            values.put(DrugTable.DESCRIPTION, description);
            return this;
        }

        public DrugValuesBuilder image(String image) {
            values.put(DrugTable.IMAGE, image);
            return this;
        }

        public DrugValuesBuilder type(DrugType type) {
            // Stores the enum's ordinal, which drugMapper indexes back into DrugType.values();
            // type must be non-null, or ordinal() throws NullPointerException.
            values.put(DrugTable.TYPE, type.ordinal());
            return this;
        }

        public DrugValuesBuilder drugDosage(Float drugDosage) {
            // A missing dosage defaults to 1 rather than 0; for example, a null drugDosage is
            // written as 1.0.
            if (drugDosage == null) drugDosage = 1f;
            values.put(DrugTable.DRUG_DOSAGE, drugDosage);
            return this;
        }

        public DrugValuesBuilder drugForm(Integer drugForm) {
            // 1 matches the fallback that fromDrug uses for a null form, so both paths give the
            // same stored id.
            if (drugForm == null) drugForm = 1;
            values.put(DrugTable.DRUG_FORM, drugForm);
            return this;
        }

        public DrugValuesBuilder drugFrequency(Integer drugFrequency) {
            if (drugFrequency == null) drugFrequency = 1;
            values.put(DrugTable.DRUG_FREQUENCY, drugFrequency);
            return this;
        }

        public DrugValuesBuilder drugDuration(Integer drugDuration) {
            if (drugDuration == null) drugDuration = 1;
            values.put(DrugTable.DRUG_DURATION, drugDuration);
            return this;
        }

        public DrugValuesBuilder drugFoodInstruction(Integer drugFoodInstruction) {
            if (drugFoodInstruction == null) drugFoodInstruction = 1;
            values.put(DrugTable.DRUG_FOOD_INSTRUCTION, drugFoodInstruction);
            return this;
        }

        /**
         * Copies every column from the Drug, including its id; the two enum-backed fields are
         * turned into type ids here, with 1 used when the Drug has none, because those setters
         * take an Integer.
         */
        public DrugValuesBuilder fromDrug(Drug drug) {
            return id(drug.id())
                    .brandName(drug.brandName())
                    .name(drug.name())
                    .dosage(drug.dosage())
                    .dosageUnits(drug.dosageUnits())
                    .manufacturerCompany(drug.manufacturerCompany())
                    .description(drug.description())
                    .image(drug.image())
                    .type(drug.type())
                    .quantity(drug.quantity())
                    .comment(drug.comment())
                    .quantityStep(drug.quantityStep())
                    .quantityMeasuring(drug.quantityMeasuring())
                    .drugDosage(drug.drugDosage())
                    .drugForm(drug.drugForm() != null ? drug.drugForm().getTypeId() : 1)
                    .drugFrequency(drug.drugFrequency())
                    .drugDuration(drug.drugDuration())
                    .routeOfAdministration(drug.routeOfAdministration())
                    .drugFoodInstruction(drug.drugFoodInstruction() != null ? drug.drugFoodInstruction().getTypeId() : 1);
        }

        /**
         * Returns the live ContentValues, not a copy, so later setter calls change values already
         * passed on.
         */
        public ContentValues toContentValues() {
            return values;
        }
    }
}
