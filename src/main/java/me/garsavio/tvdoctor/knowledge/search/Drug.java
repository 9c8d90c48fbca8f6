/*
 * Carries a drug's details as built from JSON by the JsonModel base, with each annotated field
 * bound to one key such as chinese_name, effects or side_effect. Only the id and the image URL
 * have setters, so the other fields can't be changed after parsing.
 */
package me.garsavio.tvdoctor.knowledge.search;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class Drug extends JsonModel {

    public void setDrugId(String drugId) {
        mDrugId = drugId;
    }

    /**
     * Unlike the other fields it has no JsonField key, so it gets its value through setDrugId
     * rather than from a JSON key.
     */
    private String mDrugId;

    @JsonField(key = "chinese_name")
    private String mChineseName;

    public String getChineseName() {
        return mChineseName;
    }

    @JsonField(key = "alias")
    private String mAlias;

    public String getAlias() {
        return mAlias;
    }

    @JsonField(key = "effects")
    private String mEffects;

    public String getEffects() {
        return mEffects;
    }

    @JsonField(key = "pharmacology")
    private String mPharmacology;

    public String getPharmacology() {
        return mPharmacology;
    }

    /**
     * The key string must match the incoming JSON key character for character, so it keeps this
     * exact spelling.
     */
    @JsonField(key = "contrindiction")
    private String mContrindiction;

    public String getContrindiction() {
        return mContrindiction;
    }

    @JsonField(key = "image")
    private String mImageUrl;

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    @JsonField(key = "price")
    private String mPrice;

    public String getPrice() {
        return mPrice;
    }

    @JsonField(key = "storage")
    private String mStorage;

    public String getStorage() {
        return mStorage;
    }

    @JsonField(key = "chemicals")
    private String mChemicals;

    public String getChemicals() {
        return mChemicals;
    }

    @JsonField(key = "precautions")
    private String mPrecautions;

    public String getPrecautions() {
        return mPrecautions;
    }

    @JsonField(key = "interaction")
    private String mInteraction;

    public String getInteraction() {
        return mInteraction;
    }

    @JsonField(key = "side_effect")
    private String mSideEffect;

    public String getSideEffect() {
        return mSideEffect;
    }

    /**
     * Bound to the ad_url key, though it is exposed as the product URL.
     */
    @JsonField(key = "ad_url")
    private String mProductUrl;

    public String getProductUrl() {
        return mProductUrl;
    }

    public String getDrugId() {
        return mDrugId;
    }
}
