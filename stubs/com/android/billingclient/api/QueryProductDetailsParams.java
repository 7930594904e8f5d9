// Stand-in for Play Billing (no registry serves it): it answers unpaid. No purchase is owned and a purchase flow ends cancelled,
// unless a test recorded a purchase through BillingClient.setOwnedPurchasesForTest.
package com.android.billingclient.api;

import java.util.List;

/**
 * setProductType ignores its argument in this stub, unlike Play Billing, which keeps the type and
 * whose Product build() throws when the id or type is missing.
 */
public final class QueryProductDetailsParams {
    final List<Product> productList;

    QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> productList;

        public Builder setProductList(List<Product> productList) {
            this.productList = productList;
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productList);
        }
    }

    public static final class Product {
        final String productId;

        Product(String productId) {
            this.productId = productId;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                return this;
            }

            public Product build() {
                return new Product(productId);
            }
        }
    }
}
