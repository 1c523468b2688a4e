/*
 * Scans barcodes with the device camera and also handles camera permission, a short vibration and
 * opening the app's settings page. The scan and cancel commands post their work to the UI thread.
 * setupCamera places a preview and an overlay either in a rounded container over a region of the
 * WebView or directly in the WebView's parent, then waits on a shared camera provider future. Once
 * a provider is available, bindCamera builds a preview and an image analysis use case and binds
 * them to the activity's lifecycle. Per-scan state lives in a CameraScan wrapped by cameraOwner,
 * and each step checks isActive so that work for a released or replaced scan is dropped.
 */
package app.tauri.barcodescanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Trace;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Size;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.tauri.PermissionState;
import app.tauri.annotation.ActivityCallback;
import app.tauri.annotation.Command;
import app.tauri.annotation.Permission;
import app.tauri.annotation.PermissionCallback;
import app.tauri.annotation.TauriPlugin;
import app.tauri.plugin.Invoke;
import app.tauri.plugin.JSObject;
import app.tauri.plugin.Plugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import unnamed.a90;
import unnamed.ActivityResult;
import unnamed.bi1;
import unnamed.bq0;
import unnamed.ck;
import unnamed.cs2;
import unnamed.DensityUtil;
import unnamed.dp;
import unnamed.dx0;
import unnamed.ex0;
import unnamed.hk0;
import unnamed.hl0;
import unnamed.hs2;
import unnamed.hy0;
import unnamed.InitFutureSupplier;
import unnamed.i70;
import unnamed.if2;
import unnamed.je2;
import unnamed.ListUtils;
import unnamed.lx0;
import unnamed.m70;
import unnamed.mb0;
import unnamed.nl1;
import unnamed.ok;
import unnamed.OnBackPressedCallback;
import unnamed.ox0;
import unnamed.p22;
import unnamed.pc;
import unnamed.qc;
import unnamed.qh;
import unnamed.r7;
import unnamed.rc2;
import unnamed.rj0;
import unnamed.rr;
import unnamed.rs1;
import unnamed.sg;
import unnamed.ta0;
import unnamed.th;
import unnamed.tr1;
import unnamed.u80;
import unnamed.v42;
import unnamed.va0;
import unnamed.vw;
import unnamed.wh;
import unnamed.xa0;
import unnamed.xj0;
import unnamed.yq0;
import unnamed.z42;
import unnamed.zj0;
import unnamed.zu0;

@TauriPlugin(
	permissions = {
		@Permission(strings = { "android.permission.CAMERA" }, alias = "camera")
	}
)
public final class BarcodeScannerPlugin extends Plugin {
	// Set by the most recent bindCamera and volatile so that readers of getActiveCamera on other
	// threads see the latest value. ScanReleaser clears it only while it still refers to the
	// released scan's camera.
	public static volatile xj0 activeCamera;
	// Maps format names to integer flags. Each value is a distinct power of two, so several can be
	// ORed into one mask: UPC_A with EAN_13 gives 512 | 32 = 544. The map is wrapped unmodifiable,
	// so put fails after construction.
	public final Map barcodeFormats = Collections.unmodifiableMap(
		new HashMap() {{
			put("UPC_A", 512);
			put("UPC_E", 1024);
			put("EAN_8", 64);
			put("EAN_13", 32);
			put("CODE_39", 2);
			put("CODE_93", 4);
			put("CODE_128", 1);
			put("CODABAR", 8);
			put("ITF", 128);
			put("AZTEC", 4096);
			put("DATA_MATRIX", 16);
			put("PDF_417", 2048);
			put("QR_CODE", 256);
		}}
	);

	public final Activity activity;
	// Holds the one current scan. Releasing it runs ScanReleaser against that scan's CameraScan to
	// tear down the camera, the scanner and the views.
	public final CameraOwner<CameraScan> cameraOwner = new CameraOwner<>(new ScanReleaser(this));
	public WebView webView;
	public Vibrator vibrator;
	// Response for an in-flight permission request. cameraPermissionCallback fills and resolves
	// it, and does nothing while it is null.
	public JSObject pendingPermissionResult;

	public BarcodeScannerPlugin(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	public static final wh getActiveCamera() {
		return activeCamera;
	}
	
	// Builds the barcode client for this scan from integer format flags and stores it on
	// scanState; the vibrator is also fetched here.
	public final void createBarcodeScanner(final CameraScan scanState, final ArrayList<Integer> formatValues) {
		vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

		final pc options;
		// An empty list yields mask 0. Otherwise each entry is copied into formats except 256,
		// whose slot stays 0 and adds nothing to the OR. Example: [1, 32] gives 256 | 1 | 32 =
		// 289.
		if (!formatValues.isEmpty()) {
			final int size = formatValues.size();
			final int[] formats = new int[size];
			for (int index = 0; index < size; index++) {
				if (formatValues.get(index).intValue() != 256) {
					formats[index] = formatValues.get(index).intValue();
				}
			}
			final int[] moreFormats = Arrays.copyOf(formats, size);
			// QR codes are always part of the combined format mask
			int combined = 256;
			for (int index = 0; index < moreFormats.length; index++) {
				combined |= moreFormats[index];
			}
			options = new pc(combined);
		} else {
			options = new pc(0);
		}
		final p22 component = (p22) bq0.c().a(p22.class);
		final je2 client = (je2) component.a.g(options);
		final Executor backgroundExecutor = (Executor) component.b.a.get();
		final String moduleName = !rs1.c()
			? "play-services-mlkit-barcode-scanning"
			: "barcode-scanning";
		final cs2 spec = hs2.a(moduleName);
		final z42 scanner = new z42(
			options,
			client,
			backgroundExecutor,
			spec
		);
		// The scanner is only stored here. ScanReleaser closes it and clears the field when the
		// scan is released.
		scanState.scanner = scanner;
	}

	public final void setupCamera(final CameraOwner.Scan<CameraScan> scan) {
		// The scan may have been cancelled or replaced before this runs; in that case no views are
		// added for it.
		if (!cameraOwner.isActive(scan)) return;
		final CameraScan state = (CameraScan) scan.value;
		final ox0 previewView = new ox0(activity);
		state.previewView = previewView;
		// -1 is MATCH_PARENT for both dimensions, so the preview and the overlay fill whichever
		// parent receives them.
		previewView.setLayoutParams(
			new FrameLayout.LayoutParams(-1, -1)
		);
		final GraphicOverlay overlay = new GraphicOverlay(activity);
		state.overlay = overlay;
		overlay.setLayoutParams(
			new FrameLayout.LayoutParams(-1, -1)
		);
		// load must already have set the WebView, and its parent must be a ViewGroup for this
		// cast. Both paths below attach the camera views to that parent, not to the WebView
		// itself.
		final ViewParent parent = webView.getParent();
		final ViewGroup parentView = (ViewGroup) parent;
		final InlineViewport viewport = state.options.getInlineViewport();
		boolean applied = false;
		// Inline path: a non-null viewport places the preview inside a clipped container that
		// covers only that region of the WebView, with coordinates multiplied by the display
		// density.
		if (viewport != null) {
			final float density = webView.getResources().getDisplayMetrics().density;
			final FrameLayout container = new FrameLayout(activity);
			state.container = container;
			final GradientDrawable background = new GradientDrawable();
			background.setColor(Color.BLACK);
			// The radius is scaled by density, so corners round at 14 density-independent pixels;
			// clipping to the outline makes the preview and overlay follow those rounded corners.
			background.setCornerRadius(14 * density);
			container.setBackground(background);
			container.setClipToOutline(true);
			previewView.setImplementationMode(lx0.COMPATIBLE);
			container.addView(previewView);
			container.addView(overlay);
			final List<Double> bounds = ListUtils.asList(
				new Double[] {
					viewport.getX(),
					viewport.getY(),
					viewport.getWidth(),
					viewport.getHeight()
				}
			);
			if (!bounds.isEmpty()) {
				final Iterator iterator = bounds.iterator();
				while (iterator.hasNext()) {
					// Rejects NaN and infinite values
					if (!(Math.abs(((Number) iterator.next()).doubleValue()) <= Double.MAX_VALUE)) {
						a90.c("Inline camera area is unavailable");
						return;
					}
				}
			}
			// Zero or negative sizes are rejected before scaling. A finite area that lies
			// off-screen is caught later by the check on the clamped edges.
			if (viewport.getWidth() <= 0 || viewport.getHeight() <= 0) {
				a90.c("Inline camera area is unavailable");
				return;
			}

			// Each edge is scaled by density, rounded, then clamped to the WebView's size.
			// Example: density 2, x 10, y 20, width 100, height 50 gives left 20, top 40, right
			// 220, bottom 140, provided the WebView is at least 220 by 140 pixels.
			final int left = RangesKt.coerceIn(
				DensityUtil.roundToInt(viewport.getX() * density),
				0,
				webView.getWidth()
			);
			final int top = RangesKt.coerceIn(
				DensityUtil.roundToInt(viewport.getY() * density),
				0,
				webView.getHeight()
			);
			final int right = RangesKt.coerceIn(
				DensityUtil.roundToInt((viewport.getX() + viewport.getWidth()) * density),
				0,
				webView.getWidth()
			);
			final int bottom = RangesKt.coerceIn(
				DensityUtil.roundToInt((viewport.getY() + viewport.getHeight()) * density),
				0,
				webView.getHeight()
			);
			// Clamping can collapse a pair of edges. An area lying wholly to the right of the
			// WebView clamps both left and right to its width, so the equal values are rejected
			// here.
			if (right <= left || bottom <= top) {
				a90.c("Inline camera area is unavailable");
				return;
			}

			// Gravity 51 is Gravity.TOP | Gravity.LEFT. The margins convert WebView-relative edges
			// into the parent's padded coordinates. With no padding, the WebView at 0,0, a
			// 1080-wide parent and the example above, the margins are 20, 40, 860, and the parent
			// height minus 140.
			final ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-1, -1, 51);
			params.setMargins(
				webView.getLeft() - parentView.getPaddingLeft() + left,
				webView.getTop() - parentView.getPaddingTop() + top,
				parentView.getWidth() - parentView.getPaddingRight() - webView.getLeft() - right,
				parentView.getHeight() - parentView.getPaddingBottom() - webView.getTop() - bottom
			);
			parentView.addView(container, params);
			// While the inline preview is shown, a back press cancels the scan through
			// handleScanError with the message "cancelled". ScanReleaser removes this callback on
			// release.
			state.backCallback = new OnBackPressedCallback(true) {
				@Override
				public final void handleOnBackPressed() {
					handleScanError(scan, new IllegalStateException("cancelled"));
				}
			};
			((dp)activity).i().a((hk0) activity, state.backCallback);
			applied = true;
		}

		// Full-screen path: the preview and the overlay are added to the parent. In windowed mode
		// the WebView is raised above them with a transparent background, and its old background
		// is kept in previousBackground for ScanReleaser to restore.
		if (!applied) {
			parentView.addView(previewView);
			parentView.addView(overlay);
			if (state.options.getWindowed()) {
				state.previousBackground = webView.getBackground();
				webView.bringToFront();
				webView.setBackgroundColor(0);
			}
		}

		// Obtain the camera provider, initializing it on first use
		final zj0 providerImpl = hy0.b.a;
		hl0 providerFuture;
		// The lock makes the check-and-create atomic, so concurrent scans share the one
		// initialization future stored in providerImpl.b instead of starting it twice.
		synchronized (providerImpl.a) {
			providerFuture = providerImpl.b;
			if (providerFuture == null) {
				final ok cameraX = new ok(activity, null);
				final i70 initFuture = i70.b(providerImpl.c);
				final InitFutureSupplier initAction = new InitFutureSupplier(2, cameraX);
				final i70 cameraXFuture = tr1.g(initFuture, new qc(8, initAction), vw.a());
				providerImpl.b = cameraXFuture;
				final r7 onInitialized = new r7(providerImpl, cameraX, activity, 18);
				cameraXFuture.a(new m70(0, cameraXFuture, onInitialized), vw.a());
				providerFuture = tr1.d(cameraXFuture);
			}
		}
		final rr providerFunction = new rr(2);
		final a90 providerMapper = new a90(20, providerFunction);
		// When the mapped provider future completes, CameraBindRunnable runs on the executor from
		// v42.c(activity). bindCamera uses the same executor for the analyzer.
		final i70 cameraProviderFuture = tr1.g(providerFuture, new nl1(14, providerMapper), vw.a());
		cameraProviderFuture.a(new CameraBindRunnable(this, scan, cameraProviderFuture), v42.c(activity));
	}

	public final void bindCamera(final CameraOwner.Scan<CameraScan> scan, final hy0 cameraProvider) {
		// The provider future completes asynchronously, so the scan may already have been released
		// by now; binding is then skipped.
		if (!cameraOwner.isActive(scan)) return;
		final CameraScan state = (CameraScan) scan.value;
		state.cameraProvider = cameraProvider;
		final qh previewBuilder = new qh(2);
		final ex0 previewConfig = new ex0(zu0.m(previewBuilder.S));
		mb0.A(previewConfig);
		final dx0 preview = new dx0(previewConfig);
		preview.q = dx0.x;
		state.preview = preview;
		final ox0 previewView = state.previewView;
		preview.D(previewView != null ? previewView.getSurfaceProvider() : null);
		final LinkedHashSet directionSet = new LinkedHashSet<>();
		// Lens facing: 0 is front, 1 is back
		final int lensFacing = !Intrinsics.areEqual(state.options.getCameraDirection(), "front") ? 1 : 0;
		rc2.e("The specified lens facing is invalid.", lensFacing != -1);
		directionSet.add(new rj0(lensFacing));
		final ck selector = new ck(directionSet);
		final u80 analysisBuilder = new u80(16);
		((yq0) analysisBuilder.R).r(xa0.S, 0);
		// Frames for analysis are requested at 1280 by 720 (width by height).
		final Size targetResolution = new Size(1280, 720);
		((yq0) analysisBuilder.R).r(mb0.q, targetResolution);
		final xa0 analysisConfig = new xa0(zu0.m((yq0) analysisBuilder.R));
		mb0.A(analysisConfig);
		final ta0 imageAnalysis = new ta0(analysisConfig);
		state.imageAnalysis = imageAnalysis;
		final Executor mainExecutor = v42.c(activity);
		final ScanAnalyzer analyzer = new ScanAnalyzer(this, scan);
		// Under imageAnalysis.p, the analyzer is swapped in one step. An existing va0 is handed
		// the new analyzer on the main executor. imageAnalysis.n() runs only if no analyzer was
		// set before. Only then are the executor and the analyzer stored.
		synchronized (imageAnalysis.p) {
			final va0 imageAnalyzer = imageAnalysis.q;
			if (imageAnalyzer != null) {
				imageAnalyzer.i(mainExecutor, new qc(6, analyzer));
			}
			if (imageAnalysis.s == null) {
				imageAnalysis.n();
			}
			imageAnalysis.r = mainExecutor;
			imageAnalysis.s = analyzer;
		}
		final hk0 lifecycleOwner = (hk0) activity;
		final bi1[] useCases = new bi1[] { preview, imageAnalysis };
		final zj0 providerImpl = cameraProvider.a;
		final bi1[] boundUseCases = Arrays.copyOf(useCases, 2);
		// The trace section is closed in finally, so it stays balanced even when one of the
		// exceptions below is thrown.
		Trace.beginSection(if2.d("CX:bindToLifecycle"));
		xj0 cameraInstance;
		try {
			int concurrentMode = 0;
			final ok cameraX = providerImpl.e;
			if (cameraX != null) {
				final sg cameraXComponent = cameraX.g;
				if (cameraXComponent == null) {
					throw new IllegalStateException("CameraX not initialized yet.");
				}
				concurrentMode = cameraXComponent.b.b();
			}
			// A mode value of 2 refuses single-camera binding. Otherwise providerImpl.d(1) runs
			// before the use cases are bound to the activity's lifecycle with the chosen lens.
			if (concurrentMode == 2) {
				throw new UnsupportedOperationException(
						"bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
			}
			providerImpl.d(1);
			cameraInstance = zj0.a(providerImpl, lifecycleOwner, selector, new th(ListUtils.asList(boundUseCases)));
		} finally {
			Trace.endSection();
		}

		// Stored both on the scan and in the static field; ScanReleaser clears both.
		state.camera = cameraInstance;
		activeCamera = cameraInstance;
	}

	// Ends a scan with an error. A scan that is no longer current is ignored. Otherwise the invoke
	// is rejected with the exception's message, or with "camera-unavailable" when it has none, and
	// then the scan is released. A failure from the release is swallowed, so it never reaches the
	// caller. The invoke is still settled, because the rejection comes first and CameraScan.reject
	// acts at most once.
	public final void handleScanError(
		final CameraOwner.Scan<CameraScan> scan,
		final Exception value
	) {
		if (cameraOwner.currentScan != scan) return;
		final CameraScan state = (CameraScan)scan.value;
		final String message = value.getMessage();
    	state.reject(message != null ? message : "camera-unavailable");
		try {
			cameraOwner.release(scan);
		} catch (final Exception t) {
			t.getMessage();
		}
	}

	// Keeps the WebView whose parent setupCamera later attaches the camera views to.
	@Override
	public final void load(final WebView webView) {
		this.webView = webView;
	}

	// Runs after the camera permission prompt and is named by string in requestPermissions. Any
	// state other than GRANTED is reported as DENIED. The pending response is then cleared, so a
	// stray callback later resolves nothing.
	@PermissionCallback
	public final void cameraPermissionCallback(final Invoke invoke) {
		final JSObject requestResult = pendingPermissionResult;
		if (requestResult == null) return;
		final PermissionState cameraPermissionState = getPermissionStates().get("camera");
		if (cameraPermissionState == PermissionState.GRANTED) {
			requestResult.put("camera", PermissionState.GRANTED);
		} else {
			requestResult.put("camera", PermissionState.DENIED);
		}

		invoke.resolve(requestResult);
		pendingPermissionResult = null;
	}

	// Only posts CancelScanRunnable to the UI thread; the command does not wait for it here.
	@Command
	public final void cancel(final Invoke invoke) {
		CancelScanRunnable cancelRunnable = new CancelScanRunnable(this, invoke);
		activity.runOnUiThread(cancelRunnable);
	}

	// Opens the system details page for this package in a new task. openSettingsResult, matched by
	// its string name, resolves the invoke when the activity returns, whatever the result.
	@Command
	public final void openAppSettings(final Invoke invoke) {
		final Intent intent = new Intent(
			"android.settings.APPLICATION_DETAILS_SETTINGS",
			Uri.fromParts(
				"package",
				activity.getPackageName(),
				null
			)
		);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivityForResult(invoke, intent, "openSettingsResult");
	}

	@ActivityCallback
	private final void openSettingsResult(final Invoke invoke, final ActivityResult result) {
		invoke.resolve();
	}

	// If the permission is already granted, resolves at once with camera GRANTED. Otherwise it
	// requests the "camera" alias declared in @TauriPlugin and leaves pendingPermissionResult for
	// cameraPermissionCallback to complete.
	@Override
	@Command
	public void requestPermissions(final Invoke invoke) {
		final JSObject response = new JSObject();
		pendingPermissionResult = response;
		final PermissionState cameraPermissionState = getPermissionStates().get("camera");
		final boolean needsPermission = cameraPermissionState != PermissionState.GRANTED;
		if (!needsPermission) {
			response.put("camera", PermissionState.GRANTED);
			invoke.resolve(response);
			return;
		}

		requestPermissionForAliases(
			new String[]{"camera"},
			invoke,
			"cameraPermissionCallback"
		);
	}

	// Arguments are parsed before posting, so StartScanRunnable receives a ready ScanOptions on
	// the UI thread.
	@Command
	public final void scan(final Invoke invoke) {
		final ScanOptions options = invoke.parseArgs(ScanOptions.class);
		StartScanRunnable startRunnable = new StartScanRunnable(this, invoke, options);
		activity.runOnUiThread(startRunnable);
	}

	// Works independently of any scan: a 50 ms one-shot at the default amplitude, resolved without
	// waiting for the vibration to end.
	@Command
	public final void vibrate(final Invoke invoke) {
		final Vibrator vibrator1 = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator1.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE));
		invoke.resolve();
	}

	// Per-scan state. The invoke and options are fixed at creation, while the camera, views,
	// scanner and back callback are filled in by setupCamera, bindCamera and createBarcodeScanner.
	// ScanReleaser clears the camera, the views, the scanner and the back callback.
	public static final class CameraScan {
		public final Invoke invoke;
		public final ScanOptions options;
		public ox0 previewView;
		public xj0 camera;
		public dx0 preview;
		public z42 scanner;
		public GraphicOverlay overlay;
		public ta0 imageAnalysis;
		public FrameLayout container;
		public hy0 cameraProvider;
		public OnBackPressedCallback backCallback;
		public Drawable previousBackground;
		/**
		 * Set by the first reject, so the invoke is rejected at most once however many error paths
		 * fire.
		 */
		public boolean finished;

		public CameraScan(Invoke invoke, ScanOptions options) {
			super();
			this.invoke = invoke;
			this.options = options;
		}

		public final void reject(String message) {
			if (!this.finished) {
				this.finished = true;
				this.invoke.reject(message, null);
			}
		}
	}

	public static final class Companion {}
}
