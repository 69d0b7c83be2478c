package query

/** NetworkHelper's HEAD callback: Holder's OkHttp role (kind 7), which resumes with the response's content type. */
typealias QueryCallback = app.holder.Holder
