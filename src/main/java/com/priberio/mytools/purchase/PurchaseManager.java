/*
 * Wraps one shared Play Billing client that loads details for one in-app product and two
 * subscriptions, starts purchase flows, acknowledges and consumes purchases, and reports whether
 * ads are removed. Every query goes through billingClient, so initBilling must run first.
 * isRemovedAds, purchase and subscribe call it themselves when the client is missing. The detail
 * lists fill in asynchronously after the connection is set up, so purchase and subscribe report
 * failure until the requested SKU has arrived. Purchase results reach purchasesUpdatedListener,
 * which acknowledges each completed purchase and reports back through the callback given to
 * setCallback.
 */
package com.priberio.mytools.purchase;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.priberio.mytools.datalocal.DataLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PurchaseManager {
    private static final String TAG = PurchaseManager.class.getName();
    public static final String PRODUCT_ID = "android.test.purchased";
    /**
     * Null until initBilling runs. consume, getPurchase, handlePurchase and the query helpers use
     * it without checking, so they need initBilling to have run first.
     */
    private BillingClient billingClient;

    /**
     * Both lists start empty, so getSkuDetail returns null and getPrice returns "" until the async
     * queries in initBilling replace them.
     */
    private List<SkuDetails> skuDetailsListIAP = new ArrayList<>();
    private List<SkuDetails> skuDetailsListSUB = new ArrayList<>();

    /**
     * Called without a null check on every success and failure path, so it must be set before any
     * billing flow or update arrives.
     */
    private PurchaseCallback callback;
    /**
     * Written only through setPurchased and read only by hasSubVip; it is separate from the
     * isPurchased() method, which queries the client.
     */
    private boolean isPurchased;

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static PurchaseManager instance = null;

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    private PurchaseManager() {

    }

    public void setCallback(PurchaseCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs when billingClient.acknowledgePurchase completes and reports purchaseSuccess without
     * reading billingResult.
     */
    private AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            callback.purchaseSuccess();
        }
    };

    /**
     * Acknowledges a completed purchase that has not been acknowledged yet.
     */
    void handlePurchase(Purchase purchase) {
        // Pending purchases are skipped. Purchases that are already acknowledged produce no
        // callback, so the callback only hears about newly acknowledged ones.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener =
            new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                    // With OK and a non-null list, each purchase goes to handlePurchase. Any other
                    // response code, or a null list, is reported once as purchaseFail.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && purchases != null) {
                        for (int i = 0; i < purchases.size(); i++) {
                            handlePurchase(purchases.get(i));
                        }
                    } else {
                        // Handle any other error codes.
                        callback.purchaseFail();
                    }
                }
            };

    /**
     * synchronized so that two threads making the first call at once still share a single
     * instance.
     */
    public static synchronized PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    public void initBilling(Context context) {
        // The update listener is attached here, so every launchBillingFlow result from this client
        // is delivered to purchasesUpdatedListener. Calling initBilling again replaces the client.
        billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                List<String> skuSUBList = new ArrayList<>();
                skuSUBList.add(0, "com.filemanager.fileexplorer.exfile.haftyear");
                skuSUBList.add(1, "com.filemanager.fileexplorer.exfile.yearly");

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.newBuilder();
                    // One builder serves both queries. It is built here for the single in-app
                    // product, then set to the subscription list and built again below.
                    skuDetailsParams.setSkusList(Collections.singletonList("com.filemanager.fileexplorer.exfile.premium")).setType(BillingClient.SkuType.INAPP);
                    billingClient.querySkuDetailsAsync(skuDetailsParams.build(), (billingResult1, skuDetailsList) -> {
                        // Replaces the whole list whenever the query answers; nothing waits for
                        // this, so the list may still be empty when the code below runs.
                        skuDetailsListIAP = skuDetailsList;
                    });

                    skuDetailsParams.setSkusList(skuSUBList).setType(BillingClient.SkuType.SUBS);
                    billingClient.querySkuDetailsAsync(skuDetailsParams.build(), (billingResult12, skuDetailsList) -> {
                        skuDetailsListSUB = skuDetailsList;
                    });

                    // billingClient is already set at this point, so isRemovedAds queries at once
                    // without starting a new connection. The result is copied into DataLocal's VIP
                    // flag.
                    boolean result = isRemovedAds(context);
                    DataLocal.INSTANCE.setIsVip(result);
                    Log.e(TAG, "isRemovedAds= " + result);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Does nothing when no owned in-app purchase matches productID, and the consume result is
     * ignored.
     */
    public void consume(String productID) {
        Purchase purchase = getPurchase(productID);
        if (purchase != null) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = (billingResult, s) -> {
            };
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    private Purchase getPurchase(String productID) {
        // Searches only in-app purchases and returns the first one whose SKU list contains
        // productID. requireNonNull throws NullPointerException when the query yields no list.
        List<Purchase> purchasesList = billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
        Objects.requireNonNull(purchasesList);
        for (Purchase purchase : purchasesList) {
            if (purchase.getSkus().contains(productID)) {
                return purchase;
            }
        }
        return null;
    }

    /**
     * Returns false when there is no client and no context. Otherwise it is true when any in-app
     * purchase or any subscription is in the PURCHASED state.
     */
    public boolean isRemovedAds(Context context) {
        if (billingClient == null) {
            if (context == null) return false;
            initBilling(context);
        }
        return isPurchased() || isSubscribed();
    }


    /**
     * Kiem tra trang thai dang ky
     */
    public boolean hasSubVip() {
        // Returns the flag set through setPurchased and runs no billing query.
        return isPurchased;
    }

    /**
     * check purchased
     */
    private boolean isPurchased() {
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (purchasesResult != null && purchasesResult.getPurchasesList() != null) {
            Log.e(TAG, "isPurchased " + purchasesResult.getPurchasesList().size());
            for (Purchase purchase : purchasesResult.getPurchasesList()) {
                // Matches any SKU, so a list holding one pending and one purchased item returns
                // true.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) return true;
            }
        }
        return false;
    }

    /**
     * check subscribed
     */
    private boolean isSubscribed() {
        // Same check as isPurchased() but over subscriptions: any subscription in the PURCHASED
        // state counts.
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        if (purchasesResult != null && purchasesResult.getPurchasesList() != null) {
            for (Purchase purchase : purchasesResult.getPurchasesList()) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) return true;
            }
        }
        return false;
    }

    public void purchase(Activity activity, String sku) {
        if (billingClient == null) {
            initBilling(activity);
        }

        // Looks only in the in-app list, so a subscription SKU passed here ends in purchaseFail.
        SkuDetails skuDetails = getSkuDetail(skuDetailsListIAP, sku);
        if (skuDetails == null) {
            callback.purchaseFail();
            return;
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        billingClient.launchBillingFlow(activity, flowParams);

    }

    public void subscribe(Activity activity, String sku) {
        /**
         * init billing client if Null
         */
        if (billingClient == null) {
            initBilling(activity);
        }

        // Any exception is printed and swallowed, and the callback is not notified in that case.
        try {
            SkuDetails skuDetails = getSkuDetail(skuDetailsListSUB, sku);
            if (skuDetails == null) {
                callback.purchaseFail();
                return;
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            billingClient.launchBillingFlow(activity, flowParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Linear exact-match search that returns the first hit, or null.
     */
    private SkuDetails getSkuDetail(List<SkuDetails> skuDetailsList, String id) {
        for (SkuDetails skuDetails : skuDetailsList) {
            if (skuDetails.getSku().equals(id)) return skuDetails;
        }
        return null;
    }

    public String getPrice(String id) {
        // Returns "" until the client reports ready. Subscriptions are searched before in-app
        // products, so an id found in both lists yields the subscription price.
        if (billingClient == null || !billingClient.isReady()) return "";
        for (SkuDetails skuDetails : skuDetailsListSUB) {
            if (skuDetails.getSku().equals(id)) return skuDetails.getPrice();
        }
        for (SkuDetails skuDetails : skuDetailsListIAP) {
            if (skuDetails.getSku().equals(id)) return skuDetails.getPrice();
        }
        return "";
    }

}
