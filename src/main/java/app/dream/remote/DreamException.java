/*
 * Marker exception with no fields, raised by DreamRemoteDataSource when its connectivity check
 * reports no connection.
 */
package app.dream.remote;

public final class DreamException extends Exception {
}
