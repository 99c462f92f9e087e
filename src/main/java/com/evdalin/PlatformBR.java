/*
 * A channel that overrides nothing, so every call keeps PlatformBase's do-nothing defaults.
 */
package com.evdalin;

public class PlatformBR extends PlatformBase {
}
