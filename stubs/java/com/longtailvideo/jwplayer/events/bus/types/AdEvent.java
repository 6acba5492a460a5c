// Stand-in for the missing part of the player SDK: the types of ad events, each with the listener interface it calls.
package com.longtailvideo.jwplayer.events.bus.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.core.events.types.EventType;

public enum AdEvent implements EventType {
    AD_BREAK_START("adBreakStart", AdvertisingEvents.OnAdBreakStartListener.class),
    AD_BREAK_END("adBreakEnd", AdvertisingEvents.OnAdBreakEndListener.class),
    AD_PLAY("adPlay", AdvertisingEvents.OnAdPlayListener.class),
    AD_PAUSE("adPause", AdvertisingEvents.OnAdPauseListener.class),
    AD_COMPLETE("adComplete", AdvertisingEvents.OnAdCompleteListener.class),
    AD_TIME("adTime", AdvertisingEvents.OnAdTimeListener.class),
    BEFORE_COMPLETE("beforeComplete", AdvertisingEvents.OnBeforeCompleteListener.class),
    AD_REQUEST("adRequest", EventListener.class),
    AD_SCHEDULE("adSchedule", EventListener.class),
    BEFORE_PLAY("beforePlay", EventListener.class),
    AD_SKIPPED("adSkipped", EventListener.class),
    AD_IMPRESSION("adImpression", AdvertisingEvents.OnAdImpressionListener.class),
    AD_COMPANIONS("adCompanions", EventListener.class),
    AD_META("adMeta", AdvertisingEvents.OnAdMetaListener.class),
    AD_ERROR("adError", EventListener.class),
    AD_WARNING("adWarning", EventListener.class),
    AD_VIEWABLE_IMPRESSION("adViewableImpression", EventListener.class),
    AD_STARTED("adStarted", EventListener.class),
    AD_CLICK("adClick", EventListener.class),
    AD_BREAK_IGNORED("adBreakIgnored", EventListener.class);

    private final String eventName;
    private final Class<? extends EventListener> listenerClass;

    AdEvent(String eventName, Class<? extends EventListener> listenerClass) {
        this.eventName = eventName;
        this.listenerClass = listenerClass;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public Class<? extends EventListener> getListenerClass() {
        return listenerClass;
    }
}
