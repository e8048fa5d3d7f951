/*
 * Empty interface with no methods for implementers to provide.
 */
package app.network.interceptor.log;

public interface Logger 
{
}
