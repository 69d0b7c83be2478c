// Stand-in for DivKit's template lookup: a template that is missing is a JSON error.
package lookup

import org.json.JSONException
import org.json.JSONObject
import templates.Template
import templating.TemplateSource

object TemplateLookup {
    @JvmStatic fun requireTemplate(source: TemplateSource, id: String, json: JSONObject): Template =
        source.get(id) ?: throw JSONException("Template '$id' is missing in $json")
}
