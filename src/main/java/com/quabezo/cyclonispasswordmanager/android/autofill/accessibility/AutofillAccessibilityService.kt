/*
 * Runs an accessibility service that feeds screen events into an autofill collector pipeline and
 * shows a floating overlay widget beside the field being filled. onCreate builds the command
 * relays, node parser, cache, engine and collector; onServiceConnected registers the command and
 * state receivers and starts the collector; onServiceStarted inflates the overlay, attaches it to
 * the window manager and leaves it hidden. Broadcast callbacks such as onWidgetPositionChanged and
 * onOptionsUpdated then move, show and fill the widget, and onServiceDeactivated hides it again.
 * The binding exists only after onServiceStarted, and the receivers need the processor and
 * cacheManager that onCreate creates.
 */
package com.quabezo.cyclonispasswordmanager.android.autofill.accessibility

import android.animation.LayoutTransition
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import app.autofill.AutofillFacade
import app.accessibility.nodes.AccessibilityNodeParser
import app.accessibility.nodes.AccessibilityNodeTextConverter
import app.accessibility.nodes.UrlBarValueResolver
import app.autofill.collector.AccessibilityEngine
import app.autofill.collector.AutofillCollector
import app.autofill.collector.AutofillEngine
import app.autofill.collector.BottomSpacingDecoration
import app.autofill.collector.ExpandToggleListener
import app.autofill.collector.ReadyServiceListener
import autofill.broadcast.AutofillCommandRelay
import autofill.broadcast.DataChangeReceiver
import autofill.broadcast.ServiceCommandReceiver
import autofill.broadcast.ServiceStateReceiver
import autofill.list.AutofillOptionAdapter
import app.overlay.AutofillServiceConstants
import app.overlay.AutofillServiceListener
import app.overlay.DraggableWidget
import app.overlay.WidgetSnapAnimator
import c.a.a.a.b.option.ActiveState
import app.notification.NotificationPrompter
import c.a.a.a.b.store.CacheManager
import c.a.a.a.b.store.StructureStoreImpl
import c.a.a.a.b.store.mapping.AutofillOptionListMapper
import c.a.a.a.b.store.mapping.AutofillOptionMapper
import account.SessionManager
import app.analytics.AnalyticsTracker
import app.dialog.BaseAccessibilityService
import app.settings.Settings2
import app.databinding.ActionButtonsBinding
import app.broadcast.DefaultBundleReader
import app.broadcast.IntentBroadcaster
import app.device.DeviceState
import com.orhanobut.logger.Logger
import com.quabezo.api.models.autofill.AutofillData
import com.quabezo.cyclonispasswordmanager.android.R
import javax.inject.Inject

/**
 * Accessibility service that manages the display of autofill options and monitors screen events.
 * Provides a floating widget for quick access to saved credentials while interacting with apps.
 */
class AutofillAccessibilityService : BaseAccessibilityService(), AutofillServiceListener {

	/**
	 * binding and messageDispatcherContextBased are private, so these accessors let helper classes
	 * such as the click listeners reach them; JvmStatic also exposes them as static methods to
	 * Java callers.
	 */
	companion object {
		@JvmStatic
		fun getBinding(service: AutofillAccessibilityService): ActionButtonsBinding = service.binding

		@JvmStatic
		fun getMessageDispatcher(service: AutofillAccessibilityService): IntentBroadcaster =
			service.messageDispatcherContextBased
	}

	@Inject
	lateinit var permissionsDetector: DeviceState

	@Inject
	lateinit var permissionsManager: NotificationPrompter

	lateinit var converter: AccessibilityNodeParser

	@Inject
	lateinit var autofillOptionsReader: SessionManager

	@Inject
	lateinit var autofillDataProcessor: AutofillFacade

	lateinit var autofillOptionsConverter: AutofillOptionListMapper

	/**
	 * Built in onCreate and given every accessibility event the service receives.
	 */
	lateinit var eventHandler: AutofillCollector

	/**
	 * Relays commands on the "autofill_options_collector_receiver" channel;
	 * managerMessageDispatcherContextBased below is built the same way for the
	 * "autofill_manager_broadcast_receiver" channel.
	 */
	lateinit var collectorMessageDispatcherContextBased: AutofillCommandRelay

	lateinit var managerMessageDispatcherContextBased: AutofillCommandRelay

	/**
	 * Registered under "global_state_receiver_id" in onServiceConnected and unregistered in
	 * onDestroy.
	 */
	lateinit var stateReceiver: DataChangeReceiver

	private lateinit var receiver: ServiceCommandReceiver

	private lateinit var messageDispatcherContextBased: IntentBroadcaster

	@Inject
	lateinit var analyticsManager: AnalyticsTracker

	lateinit var processor: AutofillEngine

	@Inject
	lateinit var nodeTextConverter: Settings2

	lateinit var eventTimer: AccessibilityNodeTextConverter

	lateinit var cacheManager: CacheManager

	lateinit var adapter: AutofillOptionAdapter

	/**
	 * Assigned in onServiceStarted; any access before that throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var binding: ActionButtonsBinding

	private val windowManager: WindowManager by lazy {
		// The !! throws a NullPointerException on first use if the system returns no
		// WindowManager.
		ContextCompat.getSystemService(this, WindowManager::class.java)!!
	}

	private lateinit var positionResolver: WidgetSnapAnimator

	/**
	 * While true, onServiceActivated sends no positioning request; onServiceDeactivated resets it
	 * to false. JvmField lets other classes set it directly.
	 */
	@JvmField
	var suppressPositionUpdates = false

	/**
	 * Provides the current accessibility root node of the active window and this app's package name.
	 */
	private val rootNodeProvider: AccessibilityEngine = object : AccessibilityEngine {
		override fun getRootNode(): AccessibilityNodeInfo? =
			try {
				// rootInActiveWindow can throw IllegalStateException, which is turned into null so
				// callers treat it like having no active window.
				rootInActiveWindow
			} catch (ignored: IllegalStateException) {
				null
			}

		override fun getSourceName(): String = applicationContext.packageName
	}

	/**
	 * Initializes the service and sets up the overlay UI components.
	 */
	override fun onServiceStarted() {
		// Sends on the manager channel; this service uses it for the "get_autofill_options" and
		// "position_on_field" commands.
		messageDispatcherContextBased = IntentBroadcaster(
			this,
			"autofill_manager_broadcast_receiver"
		)
		autofillOptionsConverter = AutofillOptionListMapper(AutofillOptionMapper())
		val layoutInflater = LayoutInflater.from(this)
		binding = ActionButtonsBinding.inflate(layoutInflater)
		// Lets the container animate its size when the expanded panel is shown or hidden.
		binding.rootContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
		positionResolver = WidgetSnapAnimator(
			windowManager,
			binding.root
		)
		// FLAG_NOT_FOCUSABLE keeps the overlay from taking input focus away from the app field
		// being filled, and TOP or START gravity makes x and y offsets from the top-left corner.
		windowManager.addView(
			binding.root,
			WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				AutofillServiceConstants.getTypeApplicationOverlay(),
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT
			).apply {
				gravity = Gravity.TOP or Gravity.START
				y = binding.collapsedViewLogo.height
				x = 0
			}
		)

		binding.autofillOptionsList.addItemDecoration(BottomSpacingDecoration())
		adapter = AutofillOptionAdapter(this)
		binding.autofillOptionsList.adapter = adapter
		// Each button gets its own integer code, 0 to 4, passed with the service to
		// AutofillClickListener.
		binding.addNewItemContainer.setOnClickListener(AutofillClickListener(0, this))
		binding.closeButton.setOnClickListener(AutofillClickListener(1, this))
		binding.confirmButton.setOnClickListener(AutofillClickListener(2, this))
		binding.backButton.setOnClickListener(AutofillClickListener(3, this))
		binding.cancelButton.setOnClickListener(AutofillClickListener(4, this))
		// The widget starts hidden and inactive until a position change shows it.
		onServiceDeactivated()
		// This receiver listens on the collector channel; onServiceDestroyed unregisters the same
		// name.
		IntentBroadcaster.Companion.register(
			"autofill_options_collector_receiver",
			ServiceStateReceiver(this, DefaultBundleReader())
		)
	}

	/**
	 * Cleans up resources and prepares for service shutdown.
	 */
	override fun onServiceDestroyed() {
		IntentBroadcaster.Companion.unregister("autofill_options_collector_receiver")
		windowManager.removeView(binding.root)
	}

	/**
	 * Reloads the widget texts from resources when the configuration changes.
	 */
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// Throwable is caught so a configuration change arriving before onServiceStarted, while
		// binding is still uninitialized, does not crash the service.
		try {
			binding.closeButton.text = getText(R.string.common_dialog_button_negative)
			binding.addNewItemContainer.text = getText(R.string.autofill_accessibility_add_new_account_text)
			binding.autofillAddAccountText.text = getText(R.string.autofill_accessibility_add_account_text)
		} catch (ignored: Throwable) {
			return
		}
	}

	/**
	 * Hides the floating widget and disables event listeners when the service is inactive.
	 */
	override fun onServiceDeactivated() {
		// Listeners are removed so the hidden logo cannot be dragged or tapped;
		// onWidgetPositionChanged installs fresh ones the next time it shows the widget.
		autofillDataProcessor.setStatus(ActiveState.IS_INACTIVE)
		suppressPositionUpdates = false
		binding.collapsedViewLogo.setOnTouchListener(null)
		binding.collapsedViewLogo.setOnClickListener(null)
		binding.root.visibility = View.GONE
		binding.expandedContainer.visibility = View.GONE
	}

	/**
	 * Updates the autofill options displayed in the service UI widget.
	 *
	 * @param data Contains the autofill options and their associated metadata
	 */
	override fun onOptionsUpdated(data: AutofillData?) {
		val options = autofillOptionsConverter.toOptions(data)
		binding.setLoading(options.isNotEmpty())
		// Both item lists receive the same converted list, and notifyDataSetChanged redraws the
		// whole list.
		adapter.emptyItems = options
		adapter.items = options
		adapter.notifyDataSetChanged()
	}

	/**
	 * Hides the widget when the rectangle is near the top of the screen; otherwise moves the widget
	 * next to the rectangle and, if it was hidden, shows it with the content matching the login and
	 * license state.
	 *
	 * @param rectangle Bounds the widget is placed next to
	 */
	override fun onWidgetPositionChanged(rectangle: Rect) {
		// For example, a field whose top is at 80 hides the widget, while one at 100 or more moves
		// it.
		if (rectangle.top < 100) {
			onServiceDeactivated();return
		}
		windowManager.updateViewLayout(
			binding.root,
			(binding.root.layoutParams as WindowManager.LayoutParams).apply { this@apply.y = binding.root.height }
		)
		// The logo's right edge is aligned with the field's right edge and lifted above its
		// vertical centre. For example, right 900, centerY 600 and a 120-pixel logo give x 780 and
		// y 468; from a start y of 168, deltaY is (468 - 168) / 100 = 3 with integer division.
		val x = rectangle.right - binding.collapsedViewLogo.width
		val y = rectangle.centerY() - binding.collapsedViewLogo.height - 12
		positionResolver.apply {
			lastPosition = x
			endY = y
			startY = (floatingWidget.layoutParams as WindowManager.LayoutParams).y
			deltaY = (endY - startY) / 100
		}.run {
			(floatingWidget.layoutParams as WindowManager.LayoutParams).apply {
				this@apply.x = lastPosition
				windowManager.updateViewLayout(floatingWidget, this@apply)
			}
		}
		// Everything below runs only on a hidden-to-visible transition, so repeated moves of a
		// visible widget do not re-request options or reinstall listeners.
		if (binding.root.visibility != View.VISIBLE) {
			messageDispatcherContextBased.sendCommand("get_autofill_options")
			binding.root.visibility = View.VISIBLE
			// Exactly one panel is visible: login when logged out, license when logged in with an
			// inactive license, usage otherwise.
			if (autofillDataProcessor.isLoggedIn()) {
				if (autofillDataProcessor.isLicenseInactive()) {
					binding.accessibilityLicenseContainer.visibility = View.VISIBLE
					binding.accessibilityUsageContainer.visibility = View.GONE
				} else {
					binding.accessibilityLicenseContainer.visibility = View.GONE
					binding.accessibilityUsageContainer.visibility = View.VISIBLE
				}
				binding.accessibilityLoginContainer.visibility = View.GONE
			} else {
				binding.accessibilityLicenseContainer.visibility = View.GONE
				binding.accessibilityUsageContainer.visibility = View.GONE
				binding.accessibilityLoginContainer.visibility = View.VISIBLE
			}
			positionResolver.start()
			// A new DraggableWidget is created on each show, with ReadyServiceListener as its drag
			// callback.
			DraggableWidget(windowManager, binding.root).apply {
				dragCallback = ReadyServiceListener(this@AutofillAccessibilityService)
			}.let(binding.collapsedViewLogo::setOnTouchListener)
			binding.collapsedViewLogo.setOnClickListener(
				ExpandToggleListener(
					this@AutofillAccessibilityService
				)
			)
			autofillDataProcessor.setStatus(ActiveState.IS_ACTIVE)
			analyticsManager.logScreenView("accessibility_floating_widget_visible")
		}
	}

	/**
	 * Hides the expanded options panel.
	 */
	override fun onAutofillPerformed() {
		binding.expandedContainer.visibility = View.GONE
	}

	/**
	 * Asks for the widget to be positioned on the focused field unless that is suppressed.
	 */
	override fun onServiceActivated() {
		// The flag blocks automatic repositioning.
		if (suppressPositionUpdates) return
		messageDispatcherContextBased.sendCommand("position_on_field")
	}

	/**
	 * Passes screen events to the event handler, which decides whether they are autofill candidates.
	 */
	override fun onAccessibilityEvent(event: AccessibilityEvent) {
		Logger.d("AutofillAccessibilityService: onAccessibilityEvent")
		// No filtering happens here; the collector decides what to do with each event.
		eventHandler.handleEvent(event)
	}

	/**
	 * Handles service interruption by logging a message.
	 */
	override fun onInterrupt() {
		Logger.d("AutofillAccessibilityService: onInterrupt")
	}

	/**
	 * Called when the service is created. Creates the event handling components.
	 */
	override fun onCreate() {
		super.onCreate()
		Logger.d("AutofillAccessibilityService: onCreate")
		// The two relays differ only in channel name, so collector-side and manager-side commands
		// reach different receivers.
		collectorMessageDispatcherContextBased = AutofillCommandRelay(
			autofillDataProcessor,
			IntentBroadcaster(
				applicationContext,
				"autofill_options_collector_receiver"
			),
			permissionsDetector
		)
		managerMessageDispatcherContextBased = AutofillCommandRelay(
			autofillDataProcessor,
			IntentBroadcaster(
				applicationContext,
				"autofill_manager_broadcast_receiver"
			),
			permissionsDetector
		)
		converter = AccessibilityNodeParser(
			UrlBarValueResolver()
		)
		cacheManager = CacheManager(
			autofillDataProcessor
		)
		// cacheManager is shared with the DataChangeReceiver created in onServiceConnected, so
		// state broadcasts update the same cache this engine uses.
		processor = AutofillEngine(
			autofillDataProcessor,
			converter,
			StructureStoreImpl<AccessibilityNodeInfo>(),
			collectorMessageDispatcherContextBased,
			cacheManager,
			permissionsManager,
			permissionsDetector
		)
		eventTimer = AccessibilityNodeTextConverter()
		// The collector receives both relays, the root-node provider and the engine, and is
		// started later by ensureStarted.
		eventHandler = AutofillCollector(
			permissionsDetector,
			autofillDataProcessor,
			collectorMessageDispatcherContextBased,
			managerMessageDispatcherContextBased,
			rootNodeProvider,
			processor,
			eventTimer
		)
	}

	/**
	 * Called when the service is destroyed. Notifies the collector and unregisters the receivers.
	 */
	override fun onDestroy() {
		super.onDestroy()
		Logger.d("AutofillAccessibilityService: onDestroy")
		// The collector is notified before the receivers are unregistered.
		collectorMessageDispatcherContextBased.sendCommand("collector_service_destroyed")
		IntentBroadcaster.Companion.unregister("autofill_manager_broadcast_receiver")
		// The collector-channel receiver is removed in onServiceDestroyed, not here.
		IntentBroadcaster.Companion.unregister("global_state_receiver_id")
	}

	/**
	 * Finalizes the service setup, initializes components for message handling and event processing.
	 */
	override fun onServiceConnected() {
		super.onServiceConnected()
		Logger.d("AutofillAccessibilityService: onServiceConnected")
		// Uses processor, so onCreate must have run before this receiver is built.
		receiver = ServiceCommandReceiver(
			this,
			processor,
			DefaultBundleReader()
		)
		stateReceiver = DataChangeReceiver(DefaultBundleReader(), cacheManager)
		IntentBroadcaster.Companion.register("autofill_manager_broadcast_receiver", receiver)
		IntentBroadcaster.Companion.register("global_state_receiver_id", stateReceiver)
		// Started only after both receivers are registered, so commands it triggers have a
		// listener.
		eventHandler.ensureStarted()
	}
}
