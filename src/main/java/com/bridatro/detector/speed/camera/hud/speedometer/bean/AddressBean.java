package com.bridatro.detector.speed.camera.hud.speedometer.bean;

import com.bridatro.detector.speed.camera.hud.speedometer.PlaceSuggestion;

/**
 * One search result or history row; its fields are those of PlaceSuggestion.
 */
public class AddressBean extends PlaceSuggestion {
}
