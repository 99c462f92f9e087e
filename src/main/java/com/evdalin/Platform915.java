/*
 * A channel that overrides nothing, so every call keeps PlatformBase's do-nothing defaults.
 */
package com.evdalin;

public class Platform915 extends PlatformBase {
}
