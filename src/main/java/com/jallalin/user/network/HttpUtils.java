/*
 * Sends remote requests through one shared RxJava 1 pipeline. A request method gets the service
 * object from Net.getApiService() and calls the service method of the same name with the caller's
 * argument. The work runs on the I/O scheduler, every event reaches the caller's SubscriberRes on
 * the Android main thread, and the resulting Subscription is registered through addSubscription.
 * All request methods share the static schedulers and one CompositeSubscription that tracks
 * requests still running. subscribe must come before addSubscription, because the Subscription
 * exists only once the chain is subscribed. getMap stands apart from that flow: it turns a
 * parameter map into encrypted JSON wrapped under the single key "parameter".
 */
package com.jallalin.user.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jallalin.user.utils.AESCrypt;
import com.jallalin.user.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Holds only static members, so no instance is needed. The fields are created when the class
 * loads, which means the first method a caller touches also sets up the schedulers and the
 * composite that every later call reuses.
 */
public class HttpUtils {

    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Shared by every request method in the process, so requests started from different screens
     * land in the same composite. CompositeSubscription does its own locking, so an add on the
     * calling thread and a remove on the delivering thread can interleave. It also holds a strong
     * reference to each entry until removal, which keeps a slow request's subscriber reachable
     * until the request ends.
     */
    private static CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Schedulers.io() is a pool of reusable threads that grows as needed, so concurrent requests
     * each get their own worker instead of queuing behind one another. The scheduler is looked up
     * once here and reused by every chain.
     */
    private static Scheduler ioScheduler = Schedulers.io();
    /**
     * Posts onNext, onError and onCompleted to the Android main looper. This is what lets
     * SubscriberRes callbacks touch views, but it also means slow work inside those callbacks
     * holds up the UI thread.
     */
    private static Scheduler mainScheduler = AndroidSchedulers.mainThread();

    /**
     * Public, so callers can register subscriptions they build themselves. A Subscription that is
     * not a Subscriber gets no removal hook, and nothing in this class removes it afterwards, so
     * it stays in the composite. For example, start three requests and finish one: two entries
     * remain only when all three were Subscribers.
     */
    public static void addSubscription(final Subscription s) {
        // Adding before the hook is attached keeps the order safe. If the hook fired first on an
        // already finished request, the remove would find nothing, and the later add would leave a
        // dead entry behind for good.
        mCompositeSubscription.add(s);
        // A request's subscriber leaves the composite when it finishes, so only running ones stay.
        if (s instanceof Subscriber) {
            ((Subscriber<?>) s).add(Subscriptions.create(new Action0() {
                // Subscriptions.create runs this action once, when the subscriber unsubscribes,
                // either after its terminal event or on an explicit cancel. If the subscriber is
                // already unsubscribed when the hook is added, as when a reply arrives before the
                // caller reaches addSubscription, RxJava unsubscribes the new hook at once and
                // this runs immediately on the calling thread.
                @Override
                public void call() {
                    // CompositeSubscription.remove also unsubscribes the entry. That adds nothing
                    // here, because s is already unsubscribing. Removing an entry that is not
                    // present does nothing.
                    mCompositeSubscription.remove(s);
                }
            }));
        }
    }

    /**
     * Starts the request and returns at once. subscribe only schedules the work on the I/O pool,
     * so the reply reaches subscriberRes later on the main thread, after this method has already
     * returned to its caller.
     */
    public static void search_zhongdian(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().search_zhongdian(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * In RxJava 1, subscribeOn moves the subscription step to the I/O pool wherever it sits in the
     * chain. Swapping its place with observeOn would not change where the request runs.
     */
    public static void user_pai(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_pai(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * observeOn has to sit between the service call and subscribe. Without it, callbacks would
     * arrive on an I/O thread, and any view updates in subscriberRes would run off the main
     * thread.
     */
    public static void search_qidian(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().search_qidian(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * The parameter string is passed on untouched. Nothing here encrypts, trims or validates it,
     * so the caller must already have built the exact value the service method takes, null
     * included.
     */
    public static void app_update(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().app_update(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * Calling this twice sends two independent requests. Nothing here merges or drops duplicates,
     * and each reply goes to the SubscriberRes given with that call.
     */
    public static void user_chengji_tuijian_lishi2(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_tuijian_lishi2(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * The Subscription from subscribe is not returned, because the method is void. The caller
     * therefore cannot cancel this request through the method's result.
     */
    public static void user_baoche_gujia(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_baoche_gujia(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * A null subscriberRes makes RxJava's subscribe throw before addSubscription runs. Nothing is
     * registered, and the exception reaches the caller of this method.
     */
    public static void my_team_count(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().my_team_count(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * Failures from the service arrive as onError on the main thread. This method catches nothing,
     * so handling errors is left entirely to subscriberRes.
     */
    public static void user_tixian(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_tixian(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }



    /**
     * Net.getApiService() is called on every request instead of being cached in a field. Whatever
     * service object it returns at that moment is the one this request uses.
     */
    public static void signUp(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().signUp(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Only the subscription step moves to the I/O pool. The service method itself is invoked here,
     * on the caller's thread, so anything it does eagerly before returning its Observable happens
     * on that thread.
     */
    public static void passwordLogin(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().passwordLogin(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Until its terminal event, this request holds one entry in the shared composite. Three
     * attempts in flight mean three entries, dropping to two when the first reply has been
     * delivered.
     */
    public static void codeLogin(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().codeLogin(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Events keep their order across the thread hop: observeOn delivers this request's onNext
     * calls first, then at most one onError or onCompleted.
     */
    public static void setPassword(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().setPassword(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Several requests may share one SubscriberRes, but nothing here tags events by request. A
     * shared subscriber then cannot tell which call an onNext came from.
     */
    public static void otherLogin(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().otherLogin(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * No ordering is enforced against earlier calls. A request that needs another one's result
     * must be started from inside that earlier request's callback.
     */
    public static void otherLoginBindPhone(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().otherLoginBindPhone(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }



    /**
     * Each running call uses one composite entry and one I/O worker. Calling this ten times before
     * any reply returns leaves ten requests alive at once.
     */
    public static void updateLatlng(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().updateLatlng(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Nothing is retried. A failed call ends with one onError and its entry leaves the composite,
     * so a new attempt means calling this method again.
     */
    public static void updateHomeCompanyAddress(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().updateHomeCompanyAddress(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * The only request method that takes a Map. The map is passed to the service method as it is,
     * so getMap's single-entry result fits this type, while every other method takes a prepared
     * String.
     */
    public static void savePassword(final SubscriberRes subscriberRes, Map<String, Object> parameter) {
        Subscription subscribe = Net.getApiService().savePassword(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void chuzucheJiaoche(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().chuzucheJiaoche(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * A reply that completes without any onNext reaches subscriberRes as a bare onCompleted.
     * Whether that counts as a failure is up to the subscriber.
     */
    public static void orderDetail(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().orderDetail(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Shares its shape with the next two methods, which differ only in the service method they
     * call. The caller chooses which one to start, and each runs as a separate request.
     */
    public static void chuzucheZhifubaoPay(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().chuzucheZhifubaoPay(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void chuzucheWeixinPay(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().chuzucheWeixinPay(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void chuzucheYuePay(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().chuzucheYuePay(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * An exception thrown from subscriberRes's onNext is turned into an onError by RxJava's
     * subscribe wrapper, so a faulty callback ends this request instead of crashing the I/O
     * thread.
     */
    public static void wuliuInfo(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().wuliuInfo(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void tongjiXiaji(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().tongjiXiaji(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Nothing in the request methods logs. Neither the parameter nor the reply is written anywhere
     * on this path; getMap is the only method here that logs.
     */
    public static void tixianJilu(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().tixianJilu(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * An ordinary new request like the others. Starting it does not stop or remove any request
     * still running here; those stay in the composite until they end.
     */
    public static void cancelOrder(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().cancelOrder(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void versionInfo(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().versionInfo(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * Results come back in whatever order the server answers, not the order the calls were made. A
     * call started later can reach its subscriber first.
     */
    public static void querenShangche(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().querenShangche(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void fujinChuzuche(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().fujinChuzuche(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * The chain is built fresh on each call, and no Observable is kept between calls. Nothing
     * cached here can hand a previous reply to a new subscriber.
     */
    public static void kuaicheJiaoche(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().kuaicheJiaoche(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void fujinKuaiche(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().fujinKuaiche(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * The subscriber receives the service method's element type unchanged. No mapping, unwrapping
     * or status check happens in this method.
     */
    public static void kuaichePrice(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().kuaichePrice(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void pingjiaTitle(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().pingjiaTitle(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * If the caller's screen goes away while this runs, the composite still holds the request.
     * Callbacks then arrive on the main thread unless subscriberRes itself is unsubscribed.
     */
    public static void pingjiaSiji(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().pingjiaSiji(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void getCityOne(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getCityOne(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Uses the ioScheduler and mainScheduler fields instead of new scheduler lookups, so every
     * chain shares the same I/O pool and main-thread scheduler.
     */
    public static void getCityTwo(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getCityTwo(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /******************成际出行 ************************/
    public static void getChengjiBanci(final SubscriberRes subscriberRes, String parameter) {
        // Starts the first of several methods whose service calls carry the same stem. They are
        // unrelated at this level: each is its own request with its own composite entry.
        Subscription subscribe = Net.getApiService().getChengjiBanci(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void getChengjiBanci02(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getChengjiBanci02(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void getChengjiBanci03(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getChengjiBanci03(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * The method itself never blocks. Even a slow server only delays the callback, so calling this
     * from a click handler on the main thread is fine.
     */
    public static void chooseSeat(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().chooseSeat(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void getChengjituijianlishi(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getChengjituijianlishi(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Thread hops cost two switches per request: the caller to I/O at subscription, then I/O to
     * main for each event.
     */
    public static void getChengjiChengcherenList(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getChengjiChengcherenList(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void addChengjiChengcheren(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().addChengjiChengcheren(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Whatever the service method throws while building its Observable, before subscribe,
     * propagates straight to this method's caller, and nothing is registered.
     */
    public static void saveChengjiChengcheren(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().saveChengjiChengcheren(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void getChengjiChexingList(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getChengjiChexingList(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * The caller supplies the whole parameter string. This method adds no defaults and no common
     * fields, so an omitted field stays omitted.
     */
    public static void getFanweiPrice(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getFanweiPrice(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /*************通用************/

    public static void getCode(final SubscriberRes subscriberRes, String parameter) {
        // Starts the general-purpose request methods. They follow the same pipeline and
        // registration as the ones above, with no extra setup.
        Subscription subscribe = Net.getApiService().getCode(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void yanzhengCode(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().yanzhengCode(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * The reply is delivered as the service returns it. Caching or reusing it across screens is
     * left to whoever handles subscriberRes.
     */
    public static void getUserInfo(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getUserInfo(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void getDriverInfo(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getDriverInfo(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Differs from the earlier price request method only in the service method it calls. Both take
     * a plain String and reach the subscriber on the main thread.
     */
    public static void getKuaichePrice(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getKuaichePrice(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void update_zhongdian(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().update_zhongdian(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * After subscribe, the caller's thread holds no lock and waits for nothing. The only shared
     * step that follows is the synchronized add inside addSubscription.
     */
    public static void tiqian_xiache(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().tiqian_xiache(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * This and the next two methods differ only in the service method invoked. Each gets its own
     * Subscription and entry, so running two of them at once yields two separate replies.
     */
    public static void cancelYuePay(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().cancelYuePay(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void cancelWeixinPay(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().cancelWeixinPay(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void cancelZhifubaoPay(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().cancelZhifubaoPay(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * The pay request methods here pass the caller's parameter straight through like every other
     * request. Amounts or order fields must already be inside the string.
     */
    public static void user_chengji_xiadan_zhifubao_pay(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_xiadan_zhifubao_pay(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void user_chengji_xiadan_weixin_pay(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_xiadan_weixin_pay(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void user_chengji_xiadan_balance_pay(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_xiadan_balance_pay(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * Has the same shape as the methods that follow it, which share its prefix. Only the service
     * method name changes from one to the next.
     */
    public static void user_chengxiang_luxian(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengxiang_luxian(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void user_chengxiang_luxian_xiadan(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengxiang_luxian_xiadan(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * A long-running call keeps its SubscriberRes referenced through the composite until the
     * terminal event arrives. Anything the subscriber references stays in memory just as long.
     */
    public static void user_chengxiang_luxian_zhifubao_pay(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengxiang_luxian_zhifubao_pay(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_chengxiang_luxian_weixin_pay(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengxiang_luxian_weixin_pay(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_chengxiang_luxian_balance_pay(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengxiang_luxian_balance_pay(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Both scheduler hops apply here too: the request is subscribed on the I/O pool and observed
     * on the main thread, whatever thread the caller starts it from.
     */
    public static void getChengXiangNearsite(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getChengXiangNearsite(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void getChengXiangOrderDetails(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getChengXiangOrderDetails(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Each call is independent of paging or earlier results. Any state such as a page number has
     * to be encoded in the parameter by the caller.
     */
    public static void user_chengxiang_banci_list(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengxiang_banci_list(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void user_chengxiang_banci_detail(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengxiang_banci_detail(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Starting this while another request for the same target is still running does not affect the
     * running one. Both complete and both deliver.
     */
    public static void user_chengxiang_cancel_orders(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengxiang_cancel_orders(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_chengxiang_geton(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengxiang_geton(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * A reply with many items still arrives as the service's element type, through onNext on the
     * main thread. Large replies are handled on the UI thread by the subscriber.
     */
    public static void user_kuaiche_chuzuche_order_list(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_kuaiche_chuzuche_order_list(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_chengji_order_detail(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_order_detail(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_chengji_order_list(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_order_list(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * A null parameter is not caught here. It goes to the service method, and whatever that call
     * does with null decides the outcome.
     */
    public static void get_send_price(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().get_send_price(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_lianxiren_list(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_lianxiren_list(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * Until subscribe returns, nothing has been added to the composite. An exception before that
     * point leaves no entry behind to clean up.
     */
    public static void user_lianxiren_add(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_lianxiren_add(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_lianxiren_delete(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_lianxiren_delete(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * Like the others, this request sits in the process-wide composite. A screen cannot clear only
     * its own requests through it, because the field is private and shared.
     */
    public static void user_system_news(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_system_news(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_jijia_rule(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_jijia_rule(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_qianbao_xiaofei_jilu_list(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_qianbao_xiaofei_jilu_list(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Shares its shape with the next method, which differs only in the service method called.
     * Either one delivers its reply to the subscriber given with that call.
     */
    public static void user_qianbao_recharge_zhifubao(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_qianbao_recharge_zhifubao(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_qianbao_recharge_weixin(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_qianbao_recharge_weixin(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void user_yijian_fankui(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_yijian_fankui(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Starts a trio of methods that differ only in the service method used. The parameter format
     * each one needs is set by that service method, not by this class.
     */
    public static void user_chengji_order_dai_pay_balance(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_order_dai_pay_balance(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void user_chengji_order_dai_pay_zhifubao(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_order_dai_pay_zhifubao(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_chengji_order_dai_pay_weixin(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_order_dai_pay_weixin(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * Once this request's subscriber unsubscribes, its composite entry is removed by the hook
     * added in addSubscription, so finished calls do not pile up.
     */
    public static void user_chengji_order_cancel(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_order_cancel(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_update_info(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_update_info(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_chengxiang_order_list(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengxiang_order_list(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * A successful reply means onNext then onCompleted on the main thread; a failure means a
     * single onError. Exactly one of the two terminal events ends the request.
     */
    public static void user_chengji_baoche(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_baoche(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_chengji_baoche_shenhe_list(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_baoche_shenhe_list(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Starts another set of three methods that differ only in the service method called. Picking
     * one over another changes nothing else in the pipeline.
     */
    public static void user_chengji_baoche_pay_zhifubao(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_baoche_pay_zhifubao(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_chengji_baoche_pay_weixin(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_baoche_pay_weixin(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_chengji_baoche_pay_balance(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_baoche_pay_balance(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_chengji_baoche_detail(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_baoche_detail(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void user_pingjia_chengxiang_siji(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_pingjia_chengxiang_siji(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * The parameter goes to the service method exactly once per call. Nothing reads, copies or
     * stores it in this class afterwards.
     */
    public static void add_fapiao_taitou(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().add_fapiao_taitou(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void fapiao_taitou_list(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().fapiao_taitou_list(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void delete_fapiao_taitou(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().delete_fapiao_taitou(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void edit_fapiao_taitou(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().edit_fapiao_taitou(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * No timeout is added in this chain. How long a request may run is decided by the service
     * object behind Net.getApiService().
     */
    public static void order_daikaipiao_list(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().order_daikaipiao_list(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void order_kaipiao_history(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().order_kaipiao_history(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void order_kaipiao_detail(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().order_kaipiao_detail(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    public static void order_kaipiao(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().order_kaipiao(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }


    /**
     * Requests started before and after this one do not wait for it; each occupies its own I/O
     * worker for as long as it runs.
     */
    public static void register_red_packet(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().register_red_packet(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void share_red_packet(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().share_red_packet(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Calling this repeatedly, for example to poll, starts a new request each time. A new call
     * does not cancel the previous ones, so a slow server can have several in flight.
     */
    public static void getRunningOrder(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().getRunningOrder(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void my_team(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().my_team(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void user_chengji_fang_dianmian_zhandian(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_fang_dianmian_zhandian(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * This and the next two methods each call their own service method. They share nothing but the
     * schedulers and the composite.
     */
    public static void user_coupon(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_coupon(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void user_kuai_chu_che_coupon(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_kuai_chu_che_coupon(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void user_chengji_coupon(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_coupon(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * The subscribe wrapper, the scheduler hop and the composite registration here match every
     * other String request method.
     */
    public static void user_zeng_price(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_zeng_price(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void user_chong_list(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chong_list(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void dai_car_price(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().dai_car_price(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Because the method returns before any reply, callers cannot read a result from it. The only
     * way to get the outcome is through subscriberRes.
     */
    public static void call_driving_people(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().call_driving_people(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void product_list(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().product_list(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void product_details(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().product_details(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * The main-thread delivery applies to errors too: a network failure reaches onError on the UI
     * thread, so the subscriber can show it directly.
     */
    public static void me_integral(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().me_integral(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void orders_product(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().orders_product(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void me_address(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().me_address(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Repeated calls for the same parameter string are not deduplicated. The service receives each
     * one, and the subscriber gets one terminal event per call.
     */
    public static void add_address(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().add_address(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void del_address(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().del_address(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void save_address(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().save_address(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * The only argument is the prepared parameter string. Any state the request depends on must be
     * carried inside it or held by the service object.
     */
    public static void ti_order(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().ti_order(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void sel_huo_type(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().sel_huo_type(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void huo_car_price(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().huo_car_price(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Each running request holds an I/O worker and a composite entry. Both are released when the
     * subscriber unsubscribes after its terminal event.
     */
    public static void call_freight(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().call_freight(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    public static void user_chengji_sao(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_chengji_sao(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * Differs from the request method above only in the service method called. Both deliver to
     * their own SubscriberRes on the main thread.
     */
    public static void user_kuai_chuzu_sao(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().user_kuai_chuzu_sao(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }

    /**
     * The last request method. Adding another one means calling the matching service method,
     * applying the same two schedulers, subscribing, and then passing the Subscription to
     * addSubscription in that order.
     */
    public static void delPerson_address(final SubscriberRes subscriberRes, String parameter) {
        Subscription subscribe = Net.getApiService().delPerson_address(parameter).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriberRes);
        addSubscription(subscribe);
    }
    /**
     * Turns any parameter map into a map with one key, "parameter", whatever the input size. For
     * example, a map with keys phone and code comes back with only that single key. Nothing in
     * this method starts a request.
     */
    public static HashMap<String, Object> getMap(Map<String, Object> parameter) {
        // The whole map becomes one JSON string. A null map fails here or, at the latest, at the
        // keySet call below with a NullPointerException.
        String json = StringUtil.toJson(parameter);
        // Only the field names reach the log; the values may hold passwords.
        Log.d("OKHTTP", String.valueOf(parameter.keySet()));
        // Starts as null, so the encrypt call in the try is the only place it gets a value. If
        // that call throws, null is what goes on to replaceBlank.
        String encrypt = null;
        try {
            // AESCrypt.getInstance() is fetched on each call. The JSON is encrypted as a single
            // string, so every key and value ends up inside one ciphertext.
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            // The failure is only printed. The method still returns a map, so a caller cannot tell
            // an encryption error from success except by looking at the value under "parameter".
            e.printStackTrace();
        }
        // Runs on the ciphertext, not the JSON. Whatever it strips is removed from the encrypted
        // text that gets sent.
        encrypt = StringUtil.replaceBlank(encrypt);
        // A new mutable HashMap on every call, so a caller can add further entries next to
        // "parameter" without affecting other calls.
        HashMap<String, Object> map = new HashMap<>();
        map.put("parameter", encrypt);
        return map;
    }

}
