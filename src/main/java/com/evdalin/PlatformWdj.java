/*
 * Adds no members; all it has is inherited from PlatformBase.
 */
package com.evdalin;

public class PlatformWdj extends PlatformBase {
}
