/*
 * Turns ad-lifecycle, controls and fullscreen events into LiveData values that the ad overlay
 * observes: pod and countdown messages, skip button state and label, seek bar values, play and
 * fullscreen state. User taps go the other way, as JavaScript commands to the player instance or
 * as calls to the clickthrough controller and the pip listener. Calls must come in order:
 * construct, then initialize(config), which reads the localized defaults and any VAST
 * customizations and registers this instance with its three event sources; then release, which
 * unregisters it; then destroy, which drops the sources. Message templates are normalised to
 * "%1$d" so that a single String.format argument, the seconds left, fills each one.
 */
package com.jwplayer.ui.advertising;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.controllers.AdClickthroughController;
import com.jwplayer.controllers.JsCommandBridge;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdMetaEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.ui.viewmodels.VastAdsViewModel;
import com.longtailvideo.jwplayer.events.VolumeController;
import com.longtailvideo.jwplayer.core.events.types.ControlsEventType;
import com.longtailvideo.jwplayer.core.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.events.bus.types.GAMViewEvents;

/**
 * Implements every listener interface itself, so the same instance is passed to each addListener
 * and removeListener call.
 */
public final class AdsViewModel extends UiLayerViewModel implements
	AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener, AdvertisingEvents.OnAdImpressionListener,
	AdvertisingEvents.OnAdMetaListener, AdvertisingEvents.OnAdPauseListener, AdvertisingEvents.OnAdPlayListener,
	AdvertisingEvents.OnAdTimeListener, VideoPlayerEvents.OnControlsListener, VideoPlayerEvents.OnFullscreenListener,
	VastAdsViewModel {
  public MutableLiveData<Boolean> uiPaused;
  private String adTag;
  private String adCreativeType;
  /**
   * Must be assigned before onPipClicked runs, because that method calls it without a null check.
   */
  public com.longtailvideo.jwplayer.view.pip.PipIconClickListener pipListener;
  /**
   * Only copied into pipIconVisibleData at ad break start and end, so a change made in the middle
   * of a break shows at the next boundary.
   */
  public boolean pipIconVisible;
  private com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners adEventsA;
  private com.longtailvideo.jwplayer.events.bus.sources.TypedEventSource<FullscreenEventType> fullscreenEvents;
  private MutableLiveData<Boolean> fullscreen;
  private MutableLiveData<String> clickthroughUrl;
  private MutableLiveData<String> adPodMessage;
  private MutableLiveData<String> adMessage;
  private MutableLiveData<String> combinedAdMessage;
  private MutableLiveData<Double> adDuration;

  private MutableLiveData<Double> currentAdPosition;

  private MutableLiveData<Boolean> skipButtonVisible;

  private MutableLiveData<Boolean> pipIconVisibleData;

  private MutableLiveData<Boolean> playButtonStatus;

  /**
   * Holds the skip offset in seconds, with -1 meaning there is no skip; onAdTime unboxes it, so it
   * must never be set to null.
   */
  private MutableLiveData<Integer> skipOffSet;

  private MutableLiveData<String> skipMessage;

  private MutableLiveData<String> skipButtonLabel;

  private MutableLiveData<String> loadingMessage;

  private MutableLiveData<Boolean> skipButtonAdEnabled;

  private MutableLiveData<String> noCombinedAdMessage;
  private MutableLiveData<Double> seekBarPosition;
  private MutableLiveData<Double> seekBarDuration;
  /**
   * These config strings stay null unless the advertising config carries VAST customizations, and
   * each reader then falls back to the matching localized default.
   */
  private String configAdMessage;

  private String configSkipText;
  private int skipOffset;
  private String configSkipMessage;
  private String configAdPodMessage;
  /**
   * Format string that receives two ints, the ad's sequence number and the pod count, when the
   * config gives no pod message of its own.
   */
  private String podMessageFormat;
  private String defaultAdMessage;
  private String defaultLoadingMessage;
  private String defaultAdPodMessage;
  private String defaultSkipMessage;
  private String defaultSkipButtonLabel;
  private com.longtailvideo.jwplayer.events.bus.sources.ControlBarEventSource controlsEvents;
  private boolean hasVastCustomizations;
  private boolean adPlaying;
  private com.longtailvideo.jwplayer.localization.strings.LocalizedStrings adsConfig;
  private AdClickthroughController adViewController;
  private JsCommandBridge javaScriptBridge;
  private com.longtailvideo.jwplayer.player.AdsStateHolder adsStateHolder;

  private VolumeController playerContext;
  public AdsViewModel(
	  com.longtailvideo.jwplayer.localization.strings.LocalizedStrings adsConfig,
	  com.longtailvideo.jwplayer.events.bus.sources.ControlBarEventSource baseEvents,
	  com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners adEventsA,
	  com.longtailvideo.jwplayer.events.bus.sources.TypedEventSource<FullscreenEventType> fullscreenEvents,
	  com.longtailvideo.jwplayer.events.bus.sources.ControlBarEventSource controlsEvents,
	  JsCommandBridge javaScriptBridge,
	  AdClickthroughController adViewController,
	  VolumeController playerContext,
	  com.longtailvideo.jwplayer.player.AdsStateHolder adsStateHolder) {
	super(baseEvents);
	// -1 marks "no skip offset configured" until initialize or onAdMeta supplies one.
	this.skipOffset = -1;
	this.playerContext = playerContext;

	this.fullscreen = new MutableLiveData<>();

	this.clickthroughUrl = new MutableLiveData("");

	// Seeded from the localized strings so the pod message has a value even before initialize
	// runs.
	this.adPodMessage = new MutableLiveData(adsConfig.getAdPodMessage());

	this.adMessage = new MutableLiveData("");

	this.combinedAdMessage = new MutableLiveData("");

	this.adDuration = new MutableLiveData(0.0);

	this.currentAdPosition = new MutableLiveData(0.0);

	this.skipButtonVisible = new MutableLiveData(false);

	this.pipIconVisibleData = new MutableLiveData(false);

	this.playButtonStatus = new MutableLiveData(false);

	this.skipOffSet = new MutableLiveData(-1);

	this.skipMessage = new MutableLiveData("");

	this.skipButtonLabel = new MutableLiveData("");

	this.loadingMessage = new MutableLiveData("");

	// Starts as true.
	this.uiPaused = new MutableLiveData(true);

	this.skipButtonAdEnabled = new MutableLiveData(false);

	this.noCombinedAdMessage = new MutableLiveData("");

	this.seekBarPosition = new MutableLiveData(0.0);

	this.seekBarDuration = new MutableLiveData(0.0);

	this.adsConfig = adsConfig;
	this.adEventsA = adEventsA;
	this.fullscreenEvents = fullscreenEvents;
	this.controlsEvents = controlsEvents;
	this.javaScriptBridge = javaScriptBridge;
	this.adViewController = adViewController;
	this.adsStateHolder = adsStateHolder;
  }

  @Override
  public final void initialize(PlayerConfig config) {
	super.initialize(config);

	// The defaults are only filled in here, so any ad event that arrives before initialize would
	// publish null messages.
	this.podMessageFormat = this.adsConfig.getPodMessageFormat();
	this.defaultAdMessage = this.adsConfig.getAdMessage();
	this.defaultLoadingMessage = this.adsConfig.getLoadingMessage();
	this.defaultAdPodMessage = this.adsConfig.getAdPodMessage();
	this.defaultSkipMessage = this.adsConfig.getSkipMessage();
	this.defaultSkipButtonLabel = this.adsConfig.getSkipButtonLabel();
	String message = "";
	boolean empty = TextUtils.isEmpty(message);
	// "xx" placeholders and "%d" become the positional "%1$d"
	message = empty ? this.defaultAdMessage : message
		.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
	this.adMessage.setValue(message);

	// The assignment inside the condition also records the flag that isAdsControlsDisplayed reads
	// later, so the overlay can only be shown for VAST-customized configs.
	if (this.hasVastCustomizations = config.getAdvertisingConfig() instanceof AdvertisingWithVastCustomizations) {
	  AdvertisingWithVastCustomizations advertisingConfig = (AdvertisingWithVastCustomizations) config.getAdvertisingConfig();
	  this.configAdMessage = advertisingConfig.getAdMessage();
	  empty = TextUtils.isEmpty(this.configAdMessage);
	  // Example: "Ad ends in XX seconds" becomes "Ad ends in %1$d seconds", because (?i) ignores
	  // case and \b requires whole words, so "xxl" is left unchanged; a bare "%d" is rewritten the
	  // same way.
	  message = empty ? this.defaultAdMessage : this.configAdMessage
		  .replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
	  this.adMessage.setValue(message);
	  this.configSkipMessage = advertisingConfig.getSkipMessage();
	  empty = TextUtils.isEmpty(this.configSkipMessage);
	  message = empty ? this.defaultSkipMessage : this.configSkipMessage
		  .replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
	  this.skipMessage.setValue(message);
	  this.configSkipText = advertisingConfig.getSkipText();
	  // Reads the same getter again, so skipText matches configSkipText.
	  String skipText = advertisingConfig.getSkipText();
	  empty = TextUtils.isEmpty(skipText);
	  message = empty ? this.defaultSkipButtonLabel : skipText
		  .replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
	  this.skipButtonLabel.setValue(message);
	  this.configAdPodMessage = advertisingConfig.getAdPodMessage();
	  Integer advertisingConfigSkipOffset = advertisingConfig.getSkipOffset();
	  // A null offset maps to -1, which onAdTime treats as "hide the skip button" because it
	  // requires an offset of at least 0.
	  this.skipOffset = advertisingConfigSkipOffset != null ? advertisingConfigSkipOffset : -1;
	  this.skipOffSet.setValue(this.skipOffset);
	}

	// Registers for seven ad event types, plus controls and fullscreen below; release must remove
	// exactly this set, or the sources keep a reference to this view model.
	this.adEventsA.addListener(GAMViewEvents.AD_IMPRESSION, this);
	this.adEventsA.addListener(GAMViewEvents.AD_BREAK_START, this);
	this.adEventsA.addListener(GAMViewEvents.AD_BREAK_END, this);
	this.adEventsA.addListener(GAMViewEvents.AD_PLAY, this);
	this.adEventsA.addListener(GAMViewEvents.AD_PAUSE, this);
	this.adEventsA.addListener(GAMViewEvents.AD_TIME, this);
	this.adEventsA.addListener(GAMViewEvents.AD_META, this);
	this.controlsEvents.addListener(ControlsEventType.CONTROLS, this);
	this.fullscreenEvents.addListener(FullscreenEventType.FULLSCREEN, this);
  }

  @Override
  public final void release() {
	super.release();
	this.adEventsA.removeListener(GAMViewEvents.AD_IMPRESSION, this);
	this.adEventsA.removeListener(GAMViewEvents.AD_BREAK_START, this);
	this.adEventsA.removeListener(GAMViewEvents.AD_BREAK_END, this);
	this.adEventsA.removeListener(GAMViewEvents.AD_PLAY, this);
	this.adEventsA.removeListener(GAMViewEvents.AD_PAUSE, this);
	this.adEventsA.removeListener(GAMViewEvents.AD_TIME, this);
	this.adEventsA.removeListener(GAMViewEvents.AD_META, this);
	this.controlsEvents.removeListener(ControlsEventType.CONTROLS, this);
	this.fullscreenEvents.removeListener(FullscreenEventType.FULLSCREEN, this);
  }

  @Override
  public final void destroy() {
	super.destroy();
	// After this, release or initialize would throw, since both dereference these sources, so
	// destroy must come last.
	this.adEventsA = null;
	this.controlsEvents = null;
	this.fullscreenEvents = null;
  }

  @Override
  public final LiveData<Boolean> isFullscreen() {
	return this.fullscreen;
  }

  @Override
  public final LiveData<String> getClickthroughUrl() {
	return this.clickthroughUrl;
  }

  @Override
  public final LiveData<String> getAdPodMessage() {
	return this.adPodMessage;
  }

  @Override
  public final LiveData<String> getAdMessage() {
	return this.adMessage;
  }

  @Override
  public final LiveData<String> getCombinedAdMessage() {
	return this.combinedAdMessage;
  }

  @Override
  public final LiveData<Double> getCurrentAdPosition() {
	return this.currentAdPosition;
  }

  @Override
  public final LiveData<Double> getAdDuration() {
	return this.adDuration;
  }

  @Override
  public final LiveData<Boolean> isSkipButtonVisible() {
	return this.skipButtonVisible;
  }

  @Override
  public final LiveData<Boolean> isPipIconVisible() {
	return this.pipIconVisibleData;
  }

  @Override
  public final LiveData<Boolean> getPlayButtonStatus() {
	return this.playButtonStatus;
  }

  @Override
  public final LiveData<Integer> getSkipOffSet() {
	return this.skipOffSet;
  }

  @Override
  public final LiveData<String> getSkipMessage() {
	return this.skipMessage;
  }

  @Override
  public final LiveData<String> getSkipButtonLabel() {
	return this.skipButtonLabel;
  }

  @Override
  public final LiveData<String> getLoadingMessage() {
	return this.loadingMessage;
  }

  @Override
  public final LiveData<Boolean> isUIPaused() {
	return this.uiPaused;
  }

  @Override
  public final LiveData<Boolean> getSkipButtonAdEnabled() {
	return this.skipButtonAdEnabled;
  }

  @Override
  public final LiveData<String> getNoCombinedAdMessage() {
	return this.noCombinedAdMessage;
  }

  @Override
  public final LiveData<Double> getSeekBarPosition() {
	return this.seekBarPosition;
  }

  @Override
  public final LiveData<Double> getSeekBarDuration() {
	return this.seekBarDuration;
  }

  @Override
  public final void onFullscreenClicked(boolean isFullscreen) {
	// The argument is the current state and is negated. Example: passing false stores true in the
	// state holder and dispatches a "fullscreen" event with true. The fullscreen LiveData itself
	// only changes when onFullscreen receives that event back.
	VolumeController player = this.playerContext;
	// toggles the current fullscreen state
	isFullscreen = !isFullscreen;
	player.stateHolder.setFullscreen(isFullscreen);
	player.playlistManager.getEventDispatcher().dispatch("fullscreen", isFullscreen);
	// Toggling fullscreen also resumes the ad through the same call that onPlayClicked sends.
	this.javaScriptBridge.jsExecutor.executeJs("playerInstance.pauseAd(false);", true, true);
  }

  @Override
  public final void onPlayClicked() {
	// Every command runs as a JavaScript string on playerInstance, and each call passes the same
	// two flags to executeJs.
	this.javaScriptBridge.jsExecutor.executeJs("playerInstance.pauseAd(false);", true, true);
  }

  @Override
  public final void onPausedClicked() {
	this.javaScriptBridge.jsExecutor.executeJs("playerInstance.pauseAd(true);", true, true);
  }

  @Override
  public final void onSkipClicked() {
	this.javaScriptBridge.jsExecutor.executeJs("playerInstance.skipAd();", true, true);
  }

  @Override
  public final void onAdViewClicked() {
	this.adViewController.handleClick();
  }

  @Override
  public final void onPipClicked() {
	this.pipListener.onClickedPipIcon();
  }

  @Override
  public final boolean isAdPlaying() {
	return this.adPlaying;
  }

  @Override
  public final void onAdImpression(AdImpressionEvent event) {
	// The clickthrough URL is published for the ad view; the tag and creative type are kept in
	// fields.
	this.clickthroughUrl.setValue(event.getClickThroughUrl());
	this.adTag = event.getTag();
	this.adCreativeType = event.getCreativeType();
	String configAdPodMessage = this.configAdPodMessage;
	// For a pod, example sequence 2 of 3: a configured "Ad __AD_POD_CURRENT__ of
	// __AD_POD_LENGTH__" becomes "Ad 2 of 3"; with no configured message,
	// String.format(podMessageFormat, 2, 3) is used; a pod count of 1 or less gets
	// defaultAdPodMessage.
	this.adPodMessage.setValue(event.getPodcount() > 1 ? (configAdPodMessage != null &&
		!configAdPodMessage.equals("")
		? configAdPodMessage.replace("__AD_POD_CURRENT__", Integer.toString(event.getSequence())).replace(
		"__AD_POD_LENGTH__",
		Integer.toString(
			event.getPodcount()
		)
	) : String.format(this.podMessageFormat, event.getSequence(), event.getPodcount())) : this.defaultAdPodMessage);
  }

  @Override
  public final void onAdBreakStart(AdBreakStartEvent event) {
	// The requested visibility is still gated by isAdsControlsDisplayed through the override
	// below. The skip button is hidden until the first onAdTime decides whether to show it.
	this.setUiLayerVisibility(true);
	this.pipIconVisibleData.setValue(this.pipIconVisible);
	this.skipButtonVisible.setValue(false);
	this.loadingMessage.setValue(this.defaultLoadingMessage);
  }

  @Override
  public final void onAdBreakEnd(AdBreakEndEvent event) {
	this.setUiLayerVisibility(false);
	this.pipIconVisibleData.setValue(this.pipIconVisible);
  }

  @Override
  public final void onAdPause(AdPauseEvent event) {
	// adPlaying and playButtonStatus always change together, so isAdPlaying and the observed play
	// button agree.
	this.adPlaying = false;
	this.playButtonStatus.setValue(false);
  }

  @Override
  public final void onAdPlay(AdPlayEvent event) {
	this.adPlaying = true;
	this.playButtonStatus.setValue(true);
  }

  @Override
  public final void onAdMeta(AdMetaEvent event) {
	// Runs for each ad's metadata. It reapplies the configured or default messages and lets the
	// event's skip offset replace the configured one. The skip label set here is overwritten by
	// the next onAdTime tick.
	int skipOffset = event.getSkipOffset();
	String message = this.configAdMessage;
	boolean empty = TextUtils.isEmpty(message);
	message = empty ? this.defaultAdMessage : message
		.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
	this.adMessage.setValue(message);
	message = this.configSkipMessage;
	empty = TextUtils.isEmpty(message);
	message = empty ? this.defaultSkipMessage : message
		.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
	this.skipMessage.setValue(message);
	message = this.configSkipText;
	empty = TextUtils.isEmpty(message);
	message = empty ? this.defaultSkipButtonLabel : message
		.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
	this.skipButtonLabel.setValue(message);
	this.skipOffSet.setValue(skipOffset);
  }

  @Override
  public final void onAdTime(AdTimeEvent event) {
	// Calls formatAdTime twice, once with the pod prefix and once without; both calls write the
	// same position and duration into their LiveData.
	String combinedAdMessage = this.formatAdTime(true, event.getPosition(), event.getDuration());
	this.combinedAdMessage.setValue(combinedAdMessage);
	String noCombinedAdMessage = this.formatAdTime(false, event.getPosition(), event.getDuration());
	this.noCombinedAdMessage.setValue(noCombinedAdMessage);
	// Position and duration in seconds are scaled by 1000, truncated to int and made non-negative
	// for the seek bar. Example: a position of 3.25 becomes 3250.0.
	double minutesElapsed = 1000.0D * event.getPosition();
	double minutesRemaining = 1000.0D * event.getDuration();
	int minutesElapsedInteger = Math.abs(Double.valueOf(minutesElapsed).intValue());
	int minutesRemainingInteger = Math.abs(Double.valueOf(minutesRemaining).intValue());
	this.seekBarDuration.setValue((double) minutesRemainingInteger);
	this.seekBarPosition.setValue((double) minutesElapsedInteger);
	// Unboxed directly; this is safe only because the constructor, initialize and onAdMeta always
	// store a non-null Integer.
	int skipOffsetValue = this.skipOffSet.getValue();
	int timeElapsed = (int) Math.floor(event.getPosition());
	// Example: offset 5, duration 30, position 2.7. The button is visible because 0 <= 5 < 30.
	// timeElapsed is 2, so 3 seconds remain, the button is disabled and its label is
	// format(skipMessage, 3). At position 5.1 the remainder is 0, so the button is enabled and
	// gets the default label.
	this.skipButtonVisible.setValue(skipOffsetValue < event.getDuration() && skipOffsetValue >= 0);
	// seconds left until the ad can be skipped
	skipOffsetValue -= timeElapsed;
	this.skipButtonAdEnabled.setValue(skipOffsetValue <= 0);
	// skipMessage must hold a template that takes one int; String.format ignores the argument if
	// there is no placeholder.
	this.skipButtonLabel.setValue(skipOffsetValue <= 0 ? this.defaultSkipButtonLabel : String.format(
		this.skipMessage.getValue(),
		skipOffsetValue
	));
  }

  /**
   * Returns the countdown text and publishes the raw position and duration. The seconds left are
   * rounded: duration 30 and position 12.4 give round(17.6) = 18.
   */
  private String formatAdTime(boolean adControlsVisible, double position, double duration) {
	int time = (int) Math.round(duration - position);
	this.currentAdPosition.setValue(position);
	this.adDuration.setValue(duration);
	// The combined form joins the pod message and the ad message into one template, so both
	// placeholders (normalised to %1$d) receive the same remaining-seconds value.
	return adControlsVisible ? String.format(
		this.adPodMessage.getValue() + this.adMessage.getValue(),
		time
	) : String.format(this.adMessage.getValue(), time);
  }

  @Override
  public final void onFullscreen(FullscreenEvent event) {
	this.fullscreen.setValue(event.getFullscreen());
  }

  @Override
  public final boolean isAdsControlsDisplayed() {
	boolean displayed;
	// True only when the UI config enables ads controls and the advertising config had VAST
	// customizations at initialize time.
	if (this.playerContext.model.playerConfig.getUiConfig().isAdsControlsDisplayed()) {
	  if (this.hasVastCustomizations) {
		displayed = true;
		return displayed;
	  }
	}

	displayed = false;
	return displayed;
  }

  @Override
  public final void setUiLayerVisibility(Boolean visible) {
	// A request to show is dropped when ads controls are not displayed, while a request to hide
	// always passes through.
	visible = visible && this.isAdsControlsDisplayed();
	super.setUiLayerVisibility(visible);
  }
}
