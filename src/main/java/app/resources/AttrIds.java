/*
 * Holds fixed integer data: scalar constants valued 0 to 62, and int arrays whose entries strictly
 * ascend, each entry lying either between 16842766 and 16844165 or between 2130968624 and
 * 2130969889. Nothing here ties a scalar to an array; that link lives only in code that reads
 * both. The scalars are compile-time constants copied into each reading class when it is built,
 * while the arrays are fetched from this class at run time. A changed scalar therefore reaches a
 * reader only after the reader is rebuilt.
 */
package app.resources;

/**
 * No constructor is declared, so Java supplies a public no-argument one; every member is static,
 * so an instance would carry no state.
 */
public final class AttrIds {
    /**
     * Values are not unique: attrIdsA3Id and attrIdsA4Id are both 4, and 0 is used by many names.
     * A value alone cannot tell which constant produced it, and two names with equal values cannot
     * both be case labels in one switch.
     */
    public static final int attrIdsAId = 5;
    public static final int attrIdsA0Id = 2;
    public static final int attrIdsA2Id = 7;
    /**
     * From attrIdsA4Id (4) to attrIdsZ4Id (29) the 4Id values rise by one per letter, so in that
     * run a value is 4 plus the letter's place counting A as 0; for example, K gives 4 + 10 = 14.
     */
    public static final int attrIdsA3Id = 4;
    public static final int attrIdsA4Id = 4;
    /**
     * attrIdsA5Id through attrIdsE5Id take 58 to 62, the largest values here. The Lo-prefixed 5Id
     * constants take 30 to 52 and 55 to 57, while attrIdsG5Id to attrIdsI5Id take 0 to 2, and no
     * constant equals 53 or 54.
     */
    public static final int attrIdsA5Id = 58;
    public static final int attrIdsBId = 6;
    public static final int attrIdsB0Id = 3;
    public static final int attrIdsB1Id = 0;
    public static final int attrIdsB2Id = 8;
    public static final int attrIdsB3Id = 5;
    public static final int attrIdsB4Id = 5;
    public static final int attrIdsB5Id = 59;
    public static final int attrIdsCId = 7;
    public static final int attrIdsC0Id = 4;
    public static final int attrIdsC2Id = 9;
    public static final int attrIdsC3Id = 6;
    public static final int attrIdsC4Id = 6;
    public static final int attrIdsC5Id = 60;
    public static final int attrIdsDId = 8;
    public static final int attrIdsD0Id = 5;
    public static final int attrIdsD1Id = 0;
    public static final int attrIdsD3Id = 7;
    public static final int attrIdsD4Id = 7;
    public static final int attrIdsD5Id = 61;
    public static final int attrIdsEId = 9;
    public static final int attrIdsE0Id = 6;
    public static final int attrIdsE1Id = 1;
    public static final int attrIdsE2Id = 0;
    public static final int attrIdsE4Id = 8;
    /**
     * At 62 this is the largest scalar here, and attrIdsV4, with 63 entries, is the only array
     * that has a position 62; indexing any other array with it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int attrIdsE5Id = 62;
    public static final int attrIdsFId = 10;
    public static final int attrIdsF2Id = 1;
    /**
     * From here the 3Id values restart at 0 and rise by one per letter up to attrIdsZ3Id at 20,
     * while attrIdsA3Id to attrIdsD3Id above hold 4 to 7.
     */
    public static final int attrIdsF3Id = 0;
    public static final int attrIdsF4Id = 9;
    public static final int attrIdsGId = 11;
    public static final int attrIdsG0Id = 0;
    public static final int attrIdsG1Id = 0;
    public static final int attrIdsG3Id = 1;
    public static final int attrIdsG4Id = 10;
    public static final int attrIdsG5Id = 0;
    public static final int attrIdsH0Id = 1;
    public static final int attrIdsH1Id = 1;
    public static final int attrIdsH2Id = 0;
    public static final int attrIdsH3Id = 2;
    public static final int attrIdsH4Id = 11;
    public static final int attrIdsH5Id = 1;
    public static final int attrIdsIId = 0;
    public static final int attrIdsI1Id = 2;
    public static final int attrIdsI2Id = 1;
    public static final int attrIdsI3Id = 3;
    public static final int attrIdsI4Id = 12;
    public static final int attrIdsI5Id = 2;
    public static final int attrIdsJId = 1;
    public static final int attrIdsJ0Id = 0;
    public static final int attrIdsJ3Id = 4;
    public static final int attrIdsJ4Id = 13;
    public static final int attrIdsKId = 2;
    public static final int attrIdsK0Id = 1;
    public static final int attrIdsK1Id = 0;
    public static final int attrIdsK2Id = 0;
    public static final int attrIdsK3Id = 5;
    public static final int attrIdsK4Id = 14;
    public static final int attrIdsLId = 3;
    public static final int attrIdsL0Id = 2;
    public static final int attrIdsL2Id = 1;
    public static final int attrIdsL3Id = 6;
    public static final int attrIdsL4Id = 15;
    public static final int attrIdsMId = 4;
    public static final int attrIdsM1Id = 0;
    public static final int attrIdsM3Id = 7;
    public static final int attrIdsM4Id = 16;
    public static final int attrIdsNId = 5;
    /**
     * attrIdsN0Id restarts the 0Id values at 0; they then climb by one per letter to attrIdsZ0Id
     * at 12.
     */
    public static final int attrIdsN0Id = 0;
    public static final int attrIdsN1Id = 1;
    public static final int attrIdsN2Id = 0;
    public static final int attrIdsN3Id = 8;
    public static final int attrIdsN4Id = 17;
    public static final int attrIdsOId = 6;
    public static final int attrIdsO0Id = 1;
    public static final int attrIdsO1Id = 2;
    public static final int attrIdsO2Id = 1;
    public static final int attrIdsO3Id = 9;
    public static final int attrIdsO4Id = 18;
    public static final int attrIdsPId = 7;
    public static final int attrIdsP0Id = 2;
    public static final int attrIdsP1Id = 3;
    public static final int attrIdsP2Id = 2;
    public static final int attrIdsP3Id = 10;
    public static final int attrIdsP4Id = 19;
    public static final int attrIdsQId = 8;
    public static final int attrIdsQ0Id = 3;
    public static final int attrIdsQ1Id = 4;
    public static final int attrIdsQ3Id = 11;
    public static final int attrIdsQ4Id = 20;
    public static final int attrIdsRId = 9;
    public static final int attrIdsR0Id = 4;
    public static final int attrIdsR1Id = 5;
    public static final int attrIdsR2Id = 0;
    public static final int attrIdsR3Id = 12;
    public static final int attrIdsR4Id = 21;
    public static final int attrIdsSId = 10;
    public static final int attrIdsS0Id = 5;
    public static final int attrIdsS1Id = 6;
    public static final int attrIdsS2Id = 1;
    public static final int attrIdsS3Id = 13;
    public static final int attrIdsS4Id = 22;
    public static final int attrIdsTId = 11;
    public static final int attrIdsT0Id = 6;
    public static final int attrIdsT1Id = 7;
    public static final int attrIdsT2Id = 2;
    public static final int attrIdsT3Id = 14;
    public static final int attrIdsT4Id = 23;
    public static final int attrIdsUId = 12;
    public static final int attrIdsU0Id = 7;
    public static final int attrIdsU1Id = 8;
    public static final int attrIdsU3Id = 15;
    public static final int attrIdsU4Id = 24;
    public static final int attrIdsVId = 13;
    public static final int attrIdsV0Id = 8;
    public static final int attrIdsV1Id = 9;
    public static final int attrIdsV2Id = 0;
    public static final int attrIdsV3Id = 16;
    public static final int attrIdsV4Id = 25;
    public static final int attrIdsWId = 14;
    public static final int attrIdsW0Id = 9;
    public static final int attrIdsW1Id = 10;
    public static final int attrIdsW3Id = 17;
    public static final int attrIdsW4Id = 26;
    public static final int attrIdsXId = 15;
    public static final int attrIdsX0Id = 10;
    public static final int attrIdsX1Id = 11;
    public static final int attrIdsX2Id = 0;
    public static final int attrIdsX3Id = 18;
    public static final int attrIdsX4Id = 27;
    public static final int attrIdsYId = 16;
    public static final int attrIdsY0Id = 11;
    public static final int attrIdsY1Id = 12;
    public static final int attrIdsY3Id = 19;
    public static final int attrIdsY4Id = 28;
    public static final int attrIdsZId = 17;
    public static final int attrIdsZ0Id = 12;
    public static final int attrIdsZ1Id = 13;
    public static final int attrIdsZ2Id = 0;
    public static final int attrIdsZ3Id = 20;
    public static final int attrIdsZ4Id = 29;
    public static final int attrIdsLoA0Id = 18;
    /**
     * attrIdsLoA1Id repeats the 13 of attrIdsZ1Id, so the 1Id values do not form one rising run
     * across the plain and Lo names.
     */
    public static final int attrIdsLoA1Id = 13;
    public static final int attrIdsLoA2Id = 14;
    public static final int attrIdsLoA4Id = 21;
    public static final int attrIdsLoA5Id = 30;
    public static final int attrIdsLoBId = 0;
    public static final int attrIdsLoB0Id = 19;
    public static final int attrIdsLoB1Id = 14;
    public static final int attrIdsLoB2Id = 15;
    public static final int attrIdsLoB3Id = 0;
    public static final int attrIdsLoB4Id = 22;
    public static final int attrIdsLoB5Id = 31;
    public static final int attrIdsLoCId = 1;
    public static final int attrIdsLoC0Id = 20;
    public static final int attrIdsLoC1Id = 15;
    public static final int attrIdsLoC2Id = 16;
    public static final int attrIdsLoC3Id = 1;
    public static final int attrIdsLoC4Id = 23;
    public static final int attrIdsLoC5Id = 32;
    public static final int attrIdsLoDId = 2;
    public static final int attrIdsLoD0Id = 21;
    public static final int attrIdsLoD1Id = 16;
    /**
     * The 2Id values jump here from 16 to 19, and later from 4 to 6 at attrIdsLoO2Id; no constant
     * in those runs takes the skipped values.
     */
    public static final int attrIdsLoD2Id = 19;
    public static final int attrIdsLoD3Id = 2;
    public static final int attrIdsLoD4Id = 24;
    public static final int attrIdsLoD5Id = 33;
    public static final int attrIdsLoEId = 3;
    public static final int attrIdsLoE0Id = 22;
    public static final int attrIdsLoE2Id = 20;
    public static final int attrIdsLoE3Id = 3;
    public static final int attrIdsLoE4Id = 25;
    public static final int attrIdsLoE5Id = 34;
    public static final int attrIdsLoFId = 4;
    public static final int attrIdsLoF0Id = 23;
    public static final int attrIdsLoF1Id = 0;
    public static final int attrIdsLoF3Id = 4;
    public static final int attrIdsLoF5Id = 35;
    public static final int attrIdsLoGId = 5;
    public static final int attrIdsLoG0Id = 24;
    public static final int attrIdsLoG1Id = 1;
    public static final int attrIdsLoG2Id = 0;
    public static final int attrIdsLoG3Id = 5;
    public static final int attrIdsLoG4Id = 0;
    public static final int attrIdsLoG5Id = 36;
    public static final int attrIdsLoHId = 6;
    public static final int attrIdsLoH0Id = 25;
    public static final int attrIdsLoH2Id = 1;
    public static final int attrIdsLoH3Id = 6;
    public static final int attrIdsLoH4Id = 1;
    public static final int attrIdsLoH5Id = 37;
    public static final int attrIdsLoIId = 7;
    public static final int attrIdsLoI0Id = 26;
    public static final int attrIdsLoI1Id = 0;
    public static final int attrIdsLoI2Id = 2;
    public static final int attrIdsLoI3Id = 7;
    public static final int attrIdsLoI4Id = 2;
    public static final int attrIdsLoI5Id = 38;
    public static final int attrIdsLoJ0Id = 27;
    public static final int attrIdsLoJ1Id = 1;
    public static final int attrIdsLoJ3Id = 8;
    public static final int attrIdsLoJ4Id = 3;
    public static final int attrIdsLoJ5Id = 39;
    public static final int attrIdsLoKId = 0;
    public static final int attrIdsLoK0Id = 28;
    public static final int attrIdsLoK2Id = 1;
    public static final int attrIdsLoK3Id = 9;
    public static final int attrIdsLoK4Id = 4;
    public static final int attrIdsLoK5Id = 40;
    public static final int attrIdsLoLId = 1;
    public static final int attrIdsLoL0Id = 29;
    public static final int attrIdsLoL1Id = 0;
    public static final int attrIdsLoL2Id = 2;
    public static final int attrIdsLoL4Id = 5;
    public static final int attrIdsLoL5Id = 41;
    public static final int attrIdsLoM0Id = 30;
    public static final int attrIdsLoM1Id = 1;
    public static final int attrIdsLoM2Id = 3;
    public static final int attrIdsLoM3Id = 0;
    public static final int attrIdsLoM4Id = 6;
    public static final int attrIdsLoM5Id = 42;
    public static final int attrIdsLoNId = 0;
    public static final int attrIdsLoN0Id = 31;
    public static final int attrIdsLoN1Id = 2;
    public static final int attrIdsLoN2Id = 4;
    public static final int attrIdsLoN3Id = 1;
    public static final int attrIdsLoN4Id = 7;
    public static final int attrIdsLoN5Id = 43;
    public static final int attrIdsLoOId = 1;
    public static final int attrIdsLoO0Id = 32;
    public static final int attrIdsLoO1Id = 3;
    public static final int attrIdsLoO2Id = 6;
    public static final int attrIdsLoO3Id = 2;
    public static final int attrIdsLoO4Id = 8;
    public static final int attrIdsLoO5Id = 44;
    public static final int attrIdsLoPId = 2;
    public static final int attrIdsLoP0Id = 33;
    public static final int attrIdsLoP1Id = 4;
    public static final int attrIdsLoP2Id = 7;
    public static final int attrIdsLoP3Id = 3;
    public static final int attrIdsLoP4Id = 9;
    public static final int attrIdsLoP5Id = 45;
    public static final int attrIdsLoQId = 3;
    public static final int attrIdsLoQ0Id = 34;
    public static final int attrIdsLoQ1Id = 5;
    public static final int attrIdsLoQ2Id = 8;
    public static final int attrIdsLoQ3Id = 4;
    public static final int attrIdsLoQ4Id = 10;
    public static final int attrIdsLoQ5Id = 46;
    public static final int attrIdsLoRId = 4;
    public static final int attrIdsLoR0Id = 35;
    public static final int attrIdsLoR1Id = 6;
    public static final int attrIdsLoR2Id = 9;
    public static final int attrIdsLoR3Id = 5;
    public static final int attrIdsLoR4Id = 12;
    public static final int attrIdsLoR5Id = 47;
    public static final int attrIdsLoSId = 5;
    public static final int attrIdsLoS0Id = 36;
    public static final int attrIdsLoS1Id = 7;
    public static final int attrIdsLoS3Id = 6;
    public static final int attrIdsLoS4Id = 14;
    public static final int attrIdsLoS5Id = 48;
    public static final int attrIdsLoTId = 6;
    public static final int attrIdsLoT0Id = 37;
    public static final int attrIdsLoT1Id = 8;
    public static final int attrIdsLoT2Id = 0;
    public static final int attrIdsLoT3Id = 9;
    public static final int attrIdsLoT5Id = 49;
    /**
     * The 0Id run jumps from 37 to 39 here, so no 0Id constant takes 38.
     */
    public static final int attrIdsLoU0Id = 39;
    public static final int attrIdsLoU1Id = 9;
    public static final int attrIdsLoU2Id = 1;
    public static final int attrIdsLoU3Id = 10;
    public static final int attrIdsLoU4Id = 0;
    public static final int attrIdsLoU5Id = 50;
    public static final int attrIdsLoVId = 0;
    public static final int attrIdsLoV0Id = 40;
    public static final int attrIdsLoV1Id = 10;
    public static final int attrIdsLoV2Id = 2;
    public static final int attrIdsLoV5Id = 51;
    public static final int attrIdsLoWId = 1;
    public static final int attrIdsLoW0Id = 41;
    public static final int attrIdsLoW1Id = 11;
    public static final int attrIdsLoW2Id = 3;
    public static final int attrIdsLoW3Id = 0;
    public static final int attrIdsLoW4Id = 0;
    public static final int attrIdsLoW5Id = 52;
    public static final int attrIdsLoXId = 2;
    public static final int attrIdsLoX1Id = 12;
    public static final int attrIdsLoX2Id = 4;
    public static final int attrIdsLoX3Id = 1;
    public static final int attrIdsLoX4Id = 1;
    public static final int attrIdsLoX5Id = 55;
    public static final int attrIdsLoYId = 3;
    public static final int attrIdsLoY0Id = 0;
    public static final int attrIdsLoY1Id = 15;
    public static final int attrIdsLoY2Id = 5;
    public static final int attrIdsLoY3Id = 2;
    public static final int attrIdsLoY4Id = 2;
    public static final int attrIdsLoY5Id = 56;
    public static final int attrIdsLoZId = 4;
    public static final int attrIdsLoZ0Id = 1;
    public static final int attrIdsLoZ1Id = 16;
    public static final int attrIdsLoZ2Id = 6;
    public static final int attrIdsLoZ3Id = 3;
    public static final int attrIdsLoZ4Id = 3;
    public static final int attrIdsLoZ5Id = 57;

    /**
     * Eight entries, positions 0 to 7. Its first entry, 16842964, also opens attrIdsL1, and
     * 2130969009 recurs in attrIdsK1, attrIdsL1 and attrIdsV3.
     */
    public static final int[] attrIdsA = {16842964, 16843919, 16844096, 2130969009, 2130969032, 2130969309, 2130969310, 2130969672};

    /**
     * Two entries, positions 0 and 1, holding the consecutive values 2130969297 and 2130969298.
     */
    public static final int[] attrIdsJ = {2130969297, 2130969298};

    /**
     * Seven entries, positions 0 to 6, all from the larger range and none shared with another
     * array here.
     */
    public static final int[] attrIdsM = {2130968673, 2130968684, 2130968686, 2130969138, 2130969391, 2130969464, 2130969849};

    /**
     * Thirteen entries, positions 0 to 12. It ends with 2130969608 and 2130969611, a pair that
     * also appears in attrIdsH, attrIdsK1, attrIdsL1, attrIdsJ2b, attrIdsL3 and attrIdsV4.
     */
    public static final int[] attrIdsU = {16843840, 2130968682, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968705,
            2130968706, 2130968707, 2130969110, 2130969608, 2130969611};

    /**
     * 42 entries, positions 0 to 41, the second-longest array here. Its seven smaller-range values
     * come first, so positions 0 to 6 and 7 to 41 split the two ranges.
     */
    public static final int[] attrIdsH = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968799, 2130968800,
            2130968803, 2130968804, 2130968806, 2130968807, 2130968808, 2130968810, 2130968811, 2130968812,
            2130968813, 2130968814, 2130968815, 2130968816, 2130968821, 2130968822, 2130968823, 2130968825,
            2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130969021,
            2130969126, 2130969141, 2130969145, 2130969559, 2130969608, 2130969611, 2130969621, 2130969753,
            2130969757};

    /**
     * Seven entries, positions 0 to 6; it shares 2130969603 and 2130969639 with attrIdsF2, which
     * holds just those plus 2130968797.
     */
    public static final int[] attrIdsX0 = {2130968798, 2130968817, 2130968818, 2130968819, 2130969603, 2130969638, 2130969639};

    /**
     * Two entries, positions 0 and 1; neither value occurs in another array here.
     */
    public static final int[] attrIdsF0 = {2130968831, 2130968834};

    /**
     * Three entries, positions 0 to 2; 2130969382 is also the only entry of attrIdsW2.
     */
    public static final int[] attrIdsI0 = {2130968832, 2130969382, 2130969604};

    /**
     * Seventeen entries, positions 0 to 16; 2130969034 through 2130969040 fill positions 3 to 9 as
     * a run of seven consecutive values.
     */
    public static final int[] attrIdsM0 = {2130968846, 2130968847, 2130968907, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038,
            2130969039, 2130969040, 2130969397, 2130969581, 2130969583, 2130969673, 2130969780, 2130969781,
            2130969793};

    /**
     * Two entries, positions 0 and 1, with consecutive values.
     */
    public static final int[] attrIdsE1 = {2130969225, 2130969226};

    /**
     * Two entries. Its position 0 value is the only entry of attrIdsA1, so position 0 of either
     * array gives 2130968697.
     */
    public static final int[] attrIdsH1 = {2130968697, 2130968698};

    /**
     * Seventeen entries, positions 0 to 16. 16842766 at position 0 also opens attrIdsV4, and
     * 2130969559, 2130969608 and 2130969611 recur in attrIdsH and attrIdsL1.
     */
    public static final int[] attrIdsK1 = {16842766, 2130968682, 2130968683, 2130968713, 2130969009, 2130969021, 2130969048, 2130969049,
            2130969126, 2130969139, 2130969394, 2130969522, 2130969559, 2130969608, 2130969611, 2130969621,
            2130969838};

    /**
     * A single entry, so position 0 is the only valid one.
     */
    public static final int[] attrIdsA1 = {2130968697};

    /**
     * Two entries, positions 0 and 1, not shared with another array here.
     */
    public static final int[] attrIdsC1 = {2130969187, 2130969313};

    /**
     * Three entries, positions 0 to 2: two from the smaller range, then one from the larger.
     */
    public static final int[] attrIdsF1 = {16843017, 16843264, 2130969099};

    /**
     * One entry, 16843296; this is the only array here made solely of a smaller-range value.
     */
    public static final int[] attrIdsJ1 = {16843296};

    /**
     * 21 entries, positions 0 to 20; 16843191 to 16843194 at positions 1 to 4 also open attrIdsS2.
     */
    public static final int[] attrIdsL1 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968682, 2130968683, 2130968917,
            2130969009, 2130969140, 2130969142, 2130969143, 2130969144, 2130969146, 2130969147, 2130969559,
            2130969608, 2130969611, 2130969677, 2130969678};

    public static final int[] attrIdsF2 = {2130968797, 2130969603, 2130969639};

    /**
     * Ten entries, positions 0 to 9; positions 1 to 4 and 7 to 9 hold runs of consecutive values.
     */
    public static final int[] attrIdsJ2 = {16843277, 2130968949, 2130968950, 2130968951, 2130968952, 2130969461, 2130969530, 2130969887,
            2130969888, 2130969889};

    /**
     * Ten entries, positions 0 to 9; the first four match positions 1 to 4 of attrIdsL1.
     */
    public static final int[] attrIdsS2 = {16843191, 16843192, 16843193, 16843194, 2130969171, 2130969180, 2130969181, 2130969188,
            2130969189, 2130969193};

    public static final int[] attrIdsD2 = {2130968748, 2130969840};

    /**
     * attrIdsD2 and attrIdsG2 hold the same two values in the same order but are separate array
     * objects, so == between them is false and a change to one leaves the other as it is.
     */
    public static final int[] attrIdsG2 = {2130968748, 2130969840};

    /**
     * Two entries: exactly the pair 2130969608 and 2130969611 that several other arrays here also
     * hold.
     */
    public static final int[] attrIdsJ2b = {2130969608, 2130969611};

    public static final int[] attrIdsM2 = {16843958, 16844159, 2130969312};

    /**
     * attrIdsM2 and attrIdsQ2 differ only at position 0; positions 1 and 2 hold 16844159 and
     * 2130969312 in both.
     */
    public static final int[] attrIdsQ2 = {16842804, 16844159, 2130969312};

    /**
     * attrIdsU2, attrIdsW2 and attrIdsY2 each hold one entry, so only position 0 is valid.
     */
    public static final int[] attrIdsU2 = {2130969456};

    public static final int[] attrIdsW2 = {2130969382};

    public static final int[] attrIdsY2 = {2130968704};

    /**
     * Ten entries, positions 0 to 9. The run from 2130968912 to 2130968922 skips 2130968917, which
     * is in attrIdsL1.
     */
    public static final int[] attrIdsA3 = {2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968918, 2130968919, 2130968920,
            2130968921, 2130968922};

    /**
     * Eleven entries, positions 0 to 10; it ends with the same four values as attrIdsL1:
     * 2130969608, 2130969611, 2130969677 and 2130969678.
     */
    public static final int[] attrIdsL3 = {2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130969608,
            2130969611, 2130969677, 2130969678};

    /**
     * Eight entries, positions 0 to 7; 2130968682, 2130968683 and 2130969009 also occur in
     * attrIdsL1.
     */
    public static final int[] attrIdsV3 = {16843039, 2130968624, 2130968647, 2130968679, 2130968682, 2130968683, 2130969009, 2130969388};

    /**
     * 26 entries, positions 0 to 25. The values run consecutively from 2130969695 but skip
     * 2130969718, so from position 23 on the value is 2130969696 plus the position; for example,
     * position 25 holds 2130969721.
     */
    public static final int[] attrIdsE3 = {2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702,
            2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710,
            2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969719,
            2130969720, 2130969721};

    /**
     * Sixteen entries, positions 0 to 15: twelve smaller-range values, then four larger ones.
     */
    public static final int[] attrIdsF4 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969087, 2130969097, 2130969727, 2130969756};

    /**
     * One entry, so only position 0 is valid.
     */
    public static final int[] attrIdsT4 = {2130969754};

    /**
     * 63 entries, positions 0 to 62, the longest array here; three smaller-range values sit at
     * positions 0 to 2.
     */
    public static final int[] attrIdsV4 = {16842766, 16842906, 16843088, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727,
            2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968926, 2130968927,
            2130968928, 2130968929, 2130968930, 2130968931, 2130969013, 2130969014, 2130969015, 2130969016,
            2130969017, 2130969018, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028,
            2130969029, 2130969033, 2130969121, 2130969122, 2130969123, 2130969124, 2130969132, 2130969133,
            2130969134, 2130969135, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969501,
            2130969502, 2130969503, 2130969518, 2130969519, 2130969520, 2130969608, 2130969611, 2130969660,
            2130969661, 2130969662, 2130969663, 2130969664, 2130969686, 2130969687, 2130969688};

    /**
     * Three entries, positions 0 to 2; 16842804 at position 0 also opens attrIdsH and attrIdsQ2.
     */
    public static final int[] attrIdsF5 = {16842804, 2130969019, 2130969020};

}
