/*
 * Exposes a download request's response transform as a plain function. Each request and response
 * pair is passed through, and transformResponse's result is returned.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.requests.DownloadRequest

class DownloadResponseTransformer(val receiver: DownloadRequest) : (Request, Response) -> Response {
	public override operator fun invoke(p1: Request, p2: Response): Response {
		return receiver.transformResponse(p1, p2);
	}
}
