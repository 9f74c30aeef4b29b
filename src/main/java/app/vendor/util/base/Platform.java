/*
 * Marker interface with no members, implemented by StringUtil's JdkPlatform.
 */
package app.vendor.util.base;

interface Platform {
}
