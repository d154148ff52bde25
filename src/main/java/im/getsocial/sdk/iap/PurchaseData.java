/*
 * Holds the details of one in-app purchase, filled in through the nested Builder and read back
 * through getters. The Builder writes straight into a single PurchaseData it creates up front, so
 * build returns that same object each time, and with-calls made after build still change it.
 * canSend decides whether the record is complete enough to send by checking product and currency
 * fields through Validator. validationResult starts at zero until a Builder sets it.
 */
package im.getsocial.sdk.iap;

import im.getsocial.sdk.internal.core.util.Validator;

@SuppressWarnings("unused")
public class PurchaseData {

  private float price;
  private String priceCurrency;
  private String productId;
  private String productTitle;
  private ProductType productType;
  private long purchaseDate;
  private String purchaseId;
  private long validationResult = 0L;

  /**
   * Package-private, so code outside this package gets instances only through Builder.
   */
  PurchaseData() {
  }

  /**
   * Price, purchase date, purchase id and validation result are not checked, so a purchase with
   * price 0 still passes.
   */
  public boolean canSend() {
    return Validator.isNotEmpty(productId)
        && Validator.isValidProductType(productType)
        && Validator.isNotEmpty(productTitle)
        && Validator.isNotEmpty(priceCurrency)
        && Validator.isNotEmpty(productId);
  }

  public float getPrice() {
    return price;
  }

  public String getPriceCurrency() {
    return priceCurrency;
  }

  public String getProductId() {
    return productId;
  }

  public String getProductTitle() {
    return productTitle;
  }

  public ProductType getProductType() {
    return productType;
  }

  public long getPurchaseDate() {
    return purchaseDate;
  }

  public String getPurchaseId() {
    return purchaseId;
  }

  public long getValidationResult() {
    return validationResult;
  }

  @SuppressWarnings("unused")
  public enum ProductType {
    ITEM("item"),
    SUBSCRIPTION("subscription");

    private final String _productType;

    ProductType(String productType) {
      _productType = productType;
    }

    @Override
    public final String toString() {
      // Returns the lowercase label, for example SUBSCRIPTION gives "subscription".
      return _productType.toLowerCase();
    }
  }

  public static class Builder {

    /**
     * One instance per Builder, shared by every with-call and returned as-is by build.
     */
    PurchaseData purchase = new PurchaseData();

    public PurchaseData build() {
      return purchase;
    }

    /**
     * Reads the id set so far; null if withProductId has not been called.
     */
    public String getProductId() {
      return purchase.productId;
    }

    public Builder withPrice(float price) {
      purchase.price = price;
      return this;
    }

    public Builder withPriceCurrency(String currency) {
      purchase.priceCurrency = currency;
      return this;
    }

    public Builder withProductId(String id) {
      purchase.productId = id;
      return this;
    }

    public Builder withProductTitle(String title) {
      purchase.productTitle = title;
      return this;
    }

    public Builder withProductType(ProductType type) {
      purchase.productType = type;
      return this;
    }

    public Builder withPurchaseDate(long date) {
      purchase.purchaseDate = date;
      return this;
    }

    public Builder withPurchaseId(String id) {
      purchase.purchaseId = id;
      return this;
    }

    public Builder withValidationResult(long val) {
      purchase.validationResult = val;
      return this;
    }

  }
}
