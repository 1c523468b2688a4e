/*
 * Holds one untyped `value` whose runtime type is fixed by the constructor used, and implements
 * many unrelated callback interfaces that each cast `value` to the type they need. Examples are
 * shared preferences, mutable options, a JSON object, an atomic state reference, a swipe behavior,
 * a client, a toolbar or a future. Callers must only use the methods that match how the instance
 * was built; any other call fails with ClassCastException. The static members stand apart from
 * `value`: a lock-guarded singleton backed by a background looper, a file-name-to-MIME lookup, and
 * a helper that submits a Callable as a task.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.galmetia.session.Native;

public class AppInstanceStore implements ScopeProvider, ConnectionReportCallback, InstanceSupplier, DiagnosticsListener, IntentSenderResultCallback, ConfigBuilder, CompleterResolver, RequestReader, ValueStore, MutableConfigSource, ViewCommand, MenuCallback {
    public static volatile AppInstanceStore cachedInstance;
    /**
     * One shared instance, placed second in the factory array that the code-2 setup wraps in a
     * composite factory.
     */
    public static final Reference sharedHelper;
    /**
     * Monitor that serializes the first creation of mlInstance in getMlInstance.
     */
    public static final Object lock;
    public static AppInstanceStore mlInstance;
    /**
     * The only per-instance state; every interface method reads it through a cast. It stays null
     * after the no-argument constructor until a caller sets it.
     */
    public Object value;

    static {
        sharedHelper = new Reference();
        lock = new Object();
    }

    /**
     * Opens the named preferences in private mode (0) and stores them in value, then uses a marker
     * file in the no-backup directory to detect restored data. When the marker already exists, no
     * check runs. When createNewFile returns false, the check is also skipped. An IOException only
     * produces a log line and leaves the preferences untouched.
     */
    public AppInstanceStore(Context context) {
        super();
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.value = preferences;
        File noBackupDir = ContextDirs.noBackupDir(context);
        File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // A newly created marker in the no-backup dir with non-empty prefs means the data was restored.
        if(!marker.exists()) {
            try {
                if(marker.createNewFile()) {
                    boolean empty;
                    // Reading the snapshot and clearing it both lock this instance, so the check
                    // and the wipe use the same monitor.
                    synchronized(this) {
                        empty = preferences.getAll().isEmpty();
                    }

                    if(!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized(this) {
                            // commit() writes synchronously, so the wipe is on disk before the
                            // constructor returns; value keeps pointing at the now-empty
                            // preferences.
                            preferences.edit().clear().commit();
                        }

                        return;
                    }
                }
            }
            catch(IOException e) {
                // Level 3 is Log.DEBUG, so the message is only emitted when debug logging is
                // enabled for this tag.
                if(Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public AppInstanceStore(int code) {
        super();
        this.initFromCode(code);
    }

    public AppInstanceStore(JSONObject json) {
        super();
        this.value = json;
    }

    public AppInstanceStore(Object value) {
        super();
        this.value = value;
    }

    public AppInstanceStore(MutableOptions options) {
        super();
        this.initFromConfig(options);
    }

    /**
     * Leaves value null; getMlInstance uses this and assigns value itself.
     */
    public AppInstanceStore() {
        super();
    }

    /**
     * Chooses what value holds from an integer code. 12 gives an AtomicStateRef starting at
     * IdleState, the shape getPendingResult and mergeResult expect. 16 gives fresh options set up
     * for image analysis, the shape createFactory expects. Any code without a case, for example 5,
     * leaves an empty HashSet. So new AppInstanceStore(12).mergeResult(u) works, while the same
     * call on new AppInstanceStore(5) throws ClassCastException.
     */
    private void initFromCode(int code) {
        switch(code) {
            case 2: {
                RegistryDefaults registry = RegistryDefaults.EMPTY;
                InfoFactory[] factories = {GeneratedInfoFactory.INSTANCE, AppInstanceStore.sharedHelper};
                CompositeInfoFactory composite = new CompositeInfoFactory(factories);
                Charset charset = TextEncoding.UTF_8;
                this.value = composite;
                return;
            }
            case 12: {
                IdleState idle = IdleState.INSTANCE;
                this.value = new AtomicStateRef(idle);
                return;
            }
            case 13: {
                // Stores whatever the current quirk registry returns for this quirk class, cast to
                // that type.
                this.value = (SmallDisplaySizeQuirk)QuirkRegistry.current.find(SmallDisplaySizeQuirk.class);
                return;
            }
            case 16: {
                this.initFromConfig(MutableOptions.create());
                return;
            }
            default: {
                this.value = new HashSet<>();
                return;
            }
        }
    }

    /**
     * Stores the options in value and pins them to the analysis use case. A target class already
     * set to anything other than AnalysisUseCase is rejected; null or AnalysisUseCase passes. The
     * capture kind and target class are then always written. The target name is only filled when
     * absent, so a caller's name survives while an unnamed config gets "<canonical class
     * name>-<random UUID>", distinct per call.
     */
    private void initFromConfig(MutableOptions options) {
        this.value = options;
        ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
        Class targetClass = (Class)options.retrieve(targetClassOption, null);
        if(targetClass != null && !targetClass.equals(AnalysisUseCase.class)) {
            Errors.invalidArgument("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        }

        CaptureKind kind = CaptureKind.IMAGE_ANALYSIS;
        options.insert(UseConfig.CAPTURE_KIND, kind);
        options.insert(targetClassOption, AnalysisUseCase.class);
        ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
        if(options.retrieve(targetNameOption, null) == null) {
            options.insert(targetNameOption, AnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    /**
     * Returns the process-wide instance, creating it on first call under lock so concurrent first
     * callers share one HandlerThread. HandlerThread.getLooper blocks until the new thread's
     * looper is prepared, so the handler is built on a live looper. Nothing here quits the thread,
     * so it lives as long as the singleton.
     */
    public static AppInstanceStore getMlInstance() {
        AppInstanceStore instance;
        synchronized(AppInstanceStore.lock) {
            instance = AppInstanceStore.mlInstance;
            if(instance == null) {
                HandlerThread thread = new HandlerThread("MLHandler", 9);
                thread.start();
                Looper looper = thread.getLooper();
                instance = new AppInstanceStore();
                LooperHandler handler = new LooperHandler(looper);
                Looper.getMainLooper();
                instance.value = handler;
                AppInstanceStore.mlInstance = instance;
            }
        }

        return instance;
    }

    /**
     * Asks URLConnection's built-in table first and only falls back to the extension switches when
     * it returns null. The fallback takes the text after the last '.', lower-cases it, maps it to
     * an index, then maps the index to a type. A name with no dot, an unknown extension or a
     * trailing dot ends as "text/plain". Example: "Photo.JFIF", if the platform table lacks it,
     * gives "jfif", then index 32, then "image/jpeg"; "README" gives "text/plain".
     */
    public static String guessMimeType(String fileName) {
        String mimeType = URLConnection.guessContentTypeFromName(fileName);
        if(mimeType == null) {
            // 46 is also the index used for "mhtml", which leaves it unchanged.
            int kind = 46;
            // 46 is the character code of '.', so lastIndexOf picks the final extension:
            // "backup.tar.gz" yields "gz", then index 0, then "application/gzip".
            int dot = fileName.lastIndexOf(46);
            if(dot != -1) {
                String extension = fileName.substring(dot + 1).toLowerCase();
                switch(extension) {
                    case "gz":
                        kind = 0;
                        break;
                    case "js":
                        kind = 1;
                        break;
                    case "bmp":
                        kind = 2;
                        break;
                    case "css":
                        kind = 3;
                        break;
                    case "gif":
                        kind = 4;
                        break;
                    case "htm":
                        kind = 5;
                        break;
                    case "ico":
                        kind = 6;
                        break;
                    case "jpg":
                        kind = 7;
                        break;
                    case "m4a":
                        kind = 8;
                        break;
                    case "m4v":
                        kind = 9;
                        break;
                    case "mht":
                        kind = 10;
                        break;
                    case "mjs":
                        kind = 11;
                        break;
                    case "mp3":
                        kind = 12;
                        break;
                    case "mp4":
                        kind = 13;
                        break;
                    case "mpg":
                        kind = 14;
                        break;
                    case "oga":
                        kind = 15;
                        break;
                    case "ogg":
                        kind = 16;
                        break;
                    case "ogm":
                        kind = 17;
                        break;
                    case "ogv":
                        kind = 18;
                        break;
                    case "pdf":
                        kind = 19;
                        break;
                    case "pjp":
                        kind = 20;
                        break;
                    case "png":
                        kind = 21;
                        break;
                    case "svg":
                        kind = 22;
                        break;
                    case "tgz":
                        kind = 23;
                        break;
                    case "tif":
                        kind = 24;
                        break;
                    case "wav":
                        kind = 25;
                        break;
                    case "xht":
                        kind = 26;
                        break;
                    case "xml":
                        kind = 27;
                        break;
                    case "zip":
                        kind = 28;
                        break;
                    case "apng":
                        kind = 29;
                        break;
                    case "flac":
                        kind = 30;
                        break;
                    case "html":
                        kind = 31;
                        break;
                    case "jfif":
                        kind = 32;
                        break;
                    case "jpeg":
                        kind = 33;
                        break;
                    case "json":
                        kind = 34;
                        break;
                    case "mpeg":
                        kind = 35;
                        break;
                    case "opus":
                        kind = 36;
                        break;
                    case "shtm":
                        kind = 37;
                        break;
                    case "svgz":
                        kind = 38;
                        break;
                    case "tiff":
                        kind = 39;
                        break;
                    case "wasm":
                        kind = 40;
                        break;
                    case "webm":
                        kind = 41;
                        break;
                    case "webp":
                        kind = 42;
                        break;
                    case "woff":
                        kind = 43;
                        break;
                    case "xhtm":
                        kind = 44;
                        break;
                    case "ehtml":
                        kind = 45;
                        break;
                    case "mhtml":
                        break;
                    case "pjpeg":
                        kind = 47;
                        break;
                    case "shtml":
                        kind = 48;
                        break;
                    case "xhtml":
                        kind = 49;
                        break;
                    default:
                        // An unlisted extension, including the empty one after a trailing dot,
                        // becomes -1 and falls to the null default below.
                        kind = -1;
                        break;
                }

                // Several spellings share one type, e.g. htm, html, shtm, ehtml and shtml (5, 31,
                // 37, 45, 48) all become "text/html".
                switch(kind) {
                    case 0:
                    case 23:
                        mimeType = "application/gzip";
                        break;
                    case 1:
                    case 11:
                        mimeType = "text/javascript";
                        break;
                    case 2:
                        mimeType = "image/bmp";
                        break;
                    case 3:
                        mimeType = "text/css";
                        break;
                    case 4:
                        mimeType = "image/gif";
                        break;
                    case 5:
                    case 31:
                    case 37:
                    case 45:
                    case 48:
                        mimeType = "text/html";
                        break;
                    case 6:
                        mimeType = "image/x-icon";
                        break;
                    case 7:
                    case 20:
                    case 32:
                    case 33:
                    case 47:
                        mimeType = "image/jpeg";
                        break;
                    case 8:
                        mimeType = "audio/x-m4a";
                        break;
                    case 9:
                    case 13:
                        mimeType = "video/mp4";
                        break;
                    case 10:
                    case 46:
                        mimeType = "multipart/related";
                        break;
                    case 12:
                        mimeType = "audio/mpeg";
                        break;
                    case 14:
                    case 35:
                        mimeType = "video/mpeg";
                        break;
                    case 15:
                    case 16:
                    case 36:
                        mimeType = "audio/ogg";
                        break;
                    case 17:
                    case 18:
                        mimeType = "video/ogg";
                        break;
                    case 19:
                        mimeType = "application/pdf";
                        break;
                    case 21:
                        mimeType = "image/png";
                        break;
                    case 22:
                    case 38:
                        mimeType = "image/svg+xml";
                        break;
                    case 24:
                    case 39:
                        mimeType = "image/tiff";
                        break;
                    case 25:
                        mimeType = "audio/wav";
                        break;
                    case 26:
                    case 44:
                    case 49:
                        mimeType = "application/xhtml+xml";
                        break;
                    case 27:
                        mimeType = "text/xml";
                        break;
                    case 28:
                        mimeType = "application/zip";
                        break;
                    case 29:
                        mimeType = "image/apng";
                        break;
                    case 30:
                        mimeType = "audio/flac";
                        break;
                    case 34:
                        mimeType = "application/json";
                        break;
                    case 40:
                        mimeType = "application/wasm";
                        break;
                    case 41:
                        mimeType = "";
                        break;
                    case 42:
                        mimeType = "";
                        break;
                    case 43:
                        mimeType = "application/font-woff";
                        break;
                    default:
                        mimeType = null;
                        break;
                }
            }
            else {
                mimeType = null;
            }
        }

        // A null from either stage becomes "text/plain"; any non-null result, including one from
        // URLConnection, is returned unchanged.
        if(mimeType == null) {
            return "text/plain";
        }

        return mimeType;
    }

    /**
     * Wraps the callable and a fresh task source in a TaskRunnable and submits it, then returns
     * the source's task at once without waiting for the callable to run.
     */
    public static TaskResult runAsTask(Callable callable) {
        TaskSource source = new TaskSource();
        SchemaBuilder.submit(1, new TaskRunnable(17, callable, source));
        return source.task;
    }

    @Override
    public UseConfig createFactory() {
        // Requires value to be MutableOptions, as set by the options constructor or code 16, and
        // builds an analysis config from a snapshot of them.
        return new AnalysisConfig(OptionsSnapshot.from(((MutableOptions)this.value)));
    }

    @Override
    public Object lookupEntry(ReadRequest request) {
        return ((ReaderHost)this.value).reader.read(request);
    }

    /**
     * Requires value to be an OverlayView. "back" only dismisses the pad when it was hidden by the
     * person, and is never forwarded. "edit" turns on pad editing when a pad exists, and is also
     * not forwarded. Every other action goes to the native game action and then polls rumble.
     * "look:" actions first apply each matching look before the action itself is sent.
     */
    public void handleAction(String action) {
        OverlayView session = (OverlayView)this.value;
        if(action.equals("back")) {
            PadOverlayView padView = session.padView;
            if(padView != null && padView.hiddenByPerson) {
                padView.dismissByBack();
                return;
            }
        }
        else {
            if(!action.equals("edit")) {
                if(action.startsWith("look:")) {
                    JSONObject gameJson = session.gameJson;
                    JSONArray looks;
                    if(gameJson != null) {
                        looks = gameJson.optJSONArray("looks");
                    }
                    else {
                        looks = null;
                    }

                    // A missing game JSON or "looks" array gives a count of 0, so no look changes,
                    // but the action is still forwarded below.
                    int count = looks != null ? looks.length() : 0;
                    for(int index = 0; index < count; index++) {
                        if(looks != null) {
                            JSONObject look = looks.optJSONObject(index);
                            // Compares each entry's "value" with the text after "look:". For
                            // "look:wide", an entry {"value":"wide","counts":2.5} sets look to 2.5
                            // and pushes it to native. Every match is applied in array order, so
                            // the last duplicate wins.
                            if(look != null
                                    && Intrinsics.areEqual(look.optString("value"), action.startsWith("look:") ? action.substring(5) : action)) {
                                // optDouble falls back to the current look when "counts" is
                                // missing or not numeric, so a bad entry leaves look unchanged.
                                session.look = look.optDouble("counts", session.look);
                                Native.INSTANCE.padLook(session.getHandle$tauri_plugin_enot_session_release(), session.look);
                            }
                        }
                    }
                }

                Native.INSTANCE.gameAction(session.getHandle$tauri_plugin_enot_session_release(), action);
                session.pollRumble();
                return;
            }

            PadOverlayView padView = session.padView;
            if(padView != null) {
                padView.setEditing(true);
            }
        }
    }

    public String getStringOrEmpty(String key) {
        // Returns "" rather than null when the key is missing or the value is JSON null.
        return ((JSONObject)this.value).optString(key, "");
    }

    /**
     * Reads the reference slot with a volatile read and maps the null surrogate back to a real
     * null.
     */
    public RankedState getPendingResult() {
        AtomicStateRef ref = (AtomicStateRef)this.value;
        Object current = UnsafeAccess.UNSAFE.getObjectVolatile(ref, AtomicStateRef.VALUE_OFFSET);
        return (RankedState)(current == NullSurrogateKt.NULL ? null : current);
    }

    /**
     * Returns true when Vibrator.cancel completes. Any Throwable from it, such as a missing
     * permission, becomes a Result failure and is reported as false instead of propagating.
     */
    public boolean cancelVibration() {
        Object outcome;
        try {
            ((Vibrator)this.value).cancel();
            outcome = Boolean.TRUE;
        }
        catch(Throwable e) {
            outcome = ResultKt.createFailure(e);
        }

        Boolean failed = Boolean.FALSE;
        return (Boolean)(outcome instanceof Result.Failure ? failed : outcome);
    }

    /**
     * Merges an update into the shared state with a compare-and-set loop, retrying whenever
     * another thread changes the slot between the read and the swap. ClearedState or IdleState is
     * replaced by the update. A RankedUpdate is replaced only by a strictly higher rank: current
     * rank 3 with update rank 5 stores the update, while update rank 3 keeps the current state.
     * FixedState is kept. Any other state, including a stored null, throws InvalidStateException.
     */
    public void mergeResult(RankedState update) {
        AtomicStateRef ref = (AtomicStateRef)this.value;
        Object current;
        Object next;
        do {
            current = UnsafeAccess.UNSAFE.getObjectVolatile(ref, AtomicStateRef.VALUE_OFFSET);
            // A stored null is encoded as NullSurrogateKt.NULL.
            next = NullSurrogateKt.NULL;
            if(current == next) {
                current = null;
            }

            RankedState merged = (RankedState)current;
            if(merged instanceof ClearedState ? false : !Intrinsics.areEqual(merged, IdleState.INSTANCE)) {
                if(!(merged instanceof RankedUpdate)) {
                    if(!(merged instanceof FixedState)) {
                        throw new InvalidStateException();
                    }
                }
                else if(update.rank > merged.rank) {
                    merged = update;
                }
            }
            else {
                merged = update;
            }

            // Converts a real null back to the surrogate, so compareAndSet compares against the
            // object actually stored in the slot.
            if(current == null) {
                current = next;
            }

            // next stays the surrogate only when merged is null, so a null is stored in its
            // encoded form.
            if(merged != null) {
                next = merged;
            }
        }
        while(!ref.compareAndSet(current, next));
    }

    @Override
    public Object get() {
        // Each call builds a new store over the holder's context with fresh defaults and options;
        // value must be a ContextHolder.
        return new ContextBackedStore(((ContextHolder)this.value).context, new StoreDefaults(), new StoreOption(8), 10, false);
    }

    @Override
    public Flow getData() {
        return ((ValueStore)this.value).getData();
    }

    /**
     * When the behavior allows swipe dismissal, the view is moved one full width off-screen and
     * made fully transparent, and the method returns true. It moves left for direction 0 in a
     * right-to-left layout or direction 1 in a left-to-right layout, and right otherwise. Example:
     * a 300-pixel-wide view, left-to-right layout, direction 0 is offset by +300.
     */
    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior)this.value;
        boolean canSwipe = behavior.canSwipeDismiss();
        int rtl = 0;
        if(canSwipe) {
            WeakHashMap tagMap = ViewCompatState.tagMap;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if(view.getLayoutDirection() == 1) {
                rtl = 1;
            }

            int direction = behavior.swipeDirection;
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0f);
            return true;
        }

        return false;
    }

    @Override
    public void deliverIntentSenderResult(Object result) {
        ActivityOutcome outcome = (ActivityOutcome)result;
        FragmentCoordinator coordinator = (FragmentCoordinator)this.value;
        // Takes the oldest pending launch, so results are matched to launches in first-in,
        // first-out order. An empty queue only logs a warning.
        LaunchedIntentSender request = (LaunchedIntentSender)coordinator.pendingIntentSenders.pollFirst();
        if(request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }

        String who = request.who;
        int requestCode = request.requestCode;
        // Only active fragments are searched; a result for a fragment no longer active is logged
        // and dropped.
        HostedFragment fragment = coordinator.fragmentStore.findActive(who);
        if(fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }

        fragment.onActivityResult(requestCode, outcome.resultCode, outcome.data);
    }

    @Override
    public Object executeRequest(UpdateFunction update, ResumeHandle resume) {
        // Wraps the update in a Transaction with null and 0 as its other arguments and delegates
        // to the wrapped store.
        return ((ValueStore)this.value).executeRequest(new Transaction(update, null, 0), resume);
    }

    @Override
    public boolean onMenuItemSelected(MenuState menu, MenuItem item) {
        // Always reports the item as not handled.
        return false;
    }

    @Override
    public CoroutineContext getHandle() {
        return (CoroutineContext)this.value;
    }

    /**
     * Status 0 means success and asks the client for its remote service with the client's scopes.
     * Any other status goes to the failure listener; without a listener the outcome is silently
     * dropped.
     */
    @Override
    public void handleResult(ConnectionOutcome outcome) {
        boolean succeeded = outcome.statusCode == 0;
        com.google.android.gms.common.internal.BaseGmsClient client = (com.google.android.gms.common.internal.BaseGmsClient)this.value;
        if(succeeded) {
            client.getRemoteService(null, client.scopes);
            return;
        }

        FailureCallbackHolder holder = client.connectionFailedListener;
        if(holder != null) {
            ((FailureCallback)holder.callback).onFailure(outcome);
        }
    }

    @Override
    public Object setFutureResult(ResultCompleter completer) {
        CombinedFuture future = (CombinedFuture)this.value;
        Checks.checkState("The result can only set once!", future.completer == null);
        future.completer = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public MutableOptions getBackingData() {
        return (MutableOptions)this.value;
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps a result code to its name; 9 and any unlisted code give "". Codes 6, 7 and 8 are logged
     * as errors with data cast to Throwable, so for those codes data must be a Throwable or null.
     * Example: code 7 with an IOException logs "RESULT_IO_EXCEPTION" with its stack trace. Every
     * code, including unknown ones, is then stored as the receiver's result code.
     */
    @Override
    public void reportInstallResult(int code, Object data) {
        String message;
        switch(code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }

        if(code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        }
        else {
            Log.e("ProfileInstaller", message, ((Throwable)data));
        }

        ((ProfileInstallReceiver)this.value).setResultCode(code);
    }

    @Override
    public void dismissPopups(MenuState menu) {
        // Does nothing while the overflow menu is showing. Otherwise it asks each registered menu
        // provider's host to refresh. Iteration over the CopyOnWriteArrayList uses a snapshot, so
        // providers added or removed during a refresh do not disturb the loop.
        Toolbar toolbar = (Toolbar)this.value;
        OverflowPresenter presenter = toolbar.menuView.presenter;
        if(presenter != null && presenter.isOverflowShowing()) {
            return;
        }

        for(MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>)toolbar.menuHostHelper.menuProviders) {
            entry.host.refreshMenu();
        }
    }
}
