/*
 * Adds no members; all it has is inherited from PlatformBase.
 */
package com.evdalin;

public class PlatformMZW extends PlatformBase {
}
