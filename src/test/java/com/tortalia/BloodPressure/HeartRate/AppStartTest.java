package com.tortalia.BloodPressure.HeartRate;

/** Runs AppStart's first-run walk (splash, onboarding, language, home) in the normal test run. */
public class AppStartTest extends AppStart {
}
