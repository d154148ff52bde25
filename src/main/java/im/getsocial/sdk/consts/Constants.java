/*
 * Empty package-private interface declaring no members, visible only within this package.
 */
package im.getsocial.sdk.consts;

interface Constants {
}
