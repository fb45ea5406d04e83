/*
 * Builds each Request from a new RetryPolicy for the given policy number, the caller's Producer
 * and one f_2 shared by all calls.
 */
package app.request;

import E3.f_2;

import app.core.Request;
import app.policy.RetryPolicy;

public abstract class RequestFactory
{
    public static final f_2 DEFAULT_CONFIG = new f_2(17);

    public static Request createRequest(int policy, Producer producer)
    {
        RetryPolicy retryPolicy = new RetryPolicy(policy);
        f_2 config = DEFAULT_CONFIG;
        return new Request(retryPolicy, producer, config);
    }
}
