/*
 * Account call with no cache. The null key makes Requests.flow emit only the server's value, then
 * complete.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.net.ApiFactory;
import com.dalretec.modellib.net.api.PayApi;

import io.reactivex.Flowable;

public final class WalletBiz {

    private WalletBiz() {
    }

    /**
     * The account as the server gives it, null included.
     */
    public static Flowable<Account> getAccount() {
        return Requests.flow(null, false, Account.class, ApiFactory.create(PayApi.class).getMyAccount(null));
    }
}
