// Stand-in for DivKit's template provider contract.
package templating

import org.json.JSONObject
import templates.Template

interface TemplateSource {
    fun get(s: String): Template?
    fun requireTemplate(s: String, `object`: JSONObject): Template
}
